/*
 * Declares an empty, final, package-private class with no members.
 */
package app.gms;

final class EmptyHolder {
}
