/*
 * Holds the attack cooldown, in milliseconds, that EventListener applies.
 */
package ru.aldeza.oldpvp;

public class Ref {

    public static final long cooldown = 1000L;
}
