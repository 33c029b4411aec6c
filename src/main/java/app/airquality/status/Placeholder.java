/*
 * Declares an empty public class with no fields or methods.
 */
package app.airquality.status;

public class Placeholder {
}
