/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.zallenix.exercise;

public class ExerciseStudyActivity {
}
