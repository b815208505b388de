/*
 * Declares an empty final class with no fields or methods.
 */
package se.dalvedor.jsimagefinder.lib;

public final class PlaceholderClass {
}
