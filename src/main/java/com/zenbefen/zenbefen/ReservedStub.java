/*
 * Declares an empty final class that has no members of its own.
 */
package com.zenbefen.zenbefen;

public final class ReservedStub {
}
