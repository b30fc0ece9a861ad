// Stand-in for MPAndroidChart 3.0.x (components.Description): written from this project's calls.
// Drawn by the chart in its bottom right corner when enabled and not empty.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
