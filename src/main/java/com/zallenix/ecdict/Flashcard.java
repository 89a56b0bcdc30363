/*
 * Declares an empty public class in this package with no fields or methods.
 */
package com.zallenix.ecdict;

public class Flashcard {
}
