/*
 * The ordinal, 0 to 4, indexes OrientationSensor's calibration arrays, so their size of five must
 * follow this list.
 */
package app.level;

/**
 * How the phone is held: flat, upright, on its right side, upside down, on its left side. The
 * name is the key suffix of the stored calibration, e.g. "pitch.LANDING".
 */
public enum Orientation {
    LANDING, TOP, RIGHT, BOTTOM, LEFT
}
