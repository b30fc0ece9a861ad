// Stand-in for MPAndroidChart 3.0.x (components.Legend): written from this project's calls.
// Drawn by the chart under its content: a colour square and a label per item.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
