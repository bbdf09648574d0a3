// Stand-in for the colour picker (com.flask.colorpicker, not served here):
// ColorPickerClickListener, told the chosen colour when the dialog's positive button is pressed.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
