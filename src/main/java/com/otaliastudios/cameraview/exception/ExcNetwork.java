/*
 * Declares an empty class with no fields or methods.
 */
package com.otaliastudios.cameraview.exception;

public class ExcNetwork {
}
