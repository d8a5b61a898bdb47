/*
 * Declares an empty class; it has no members of its own.
 */
package com.evvetix.iptvsmarterstvbox.model.database;

public class MultiUserDBHandler {
}
