/*
 * Keeps an exercise card's speaker views, language code and candidate collections, which the
 * adapter fills with every collection except the first.
 */
package app.flashcard2;

import android.view.View;

import androidx.recyclerview.widget.i1_2;

import java.util.ArrayList;

public final class ExerciseHolder extends i1_2 {
    public ExerciseHolder(View View) {
        super(View);
    }

    public View speakerView;
    public View speakerImageView;
    public View loadingView;
    public String languageCode;
    public ArrayList choices;
}
