// Stand-in for the colour picker (com.flask.colorpicker, not served here):
// ColorPickerDialogBuilder, which builds an AlertDialog holding a ColorPickerView (a fixed
// palette plus the initial colour) and hands the chosen colour to the positive button's listener.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;

public class ColorPickerDialogBuilder {

    private final AlertDialog.Builder builder;
    private final ColorPickerView pickerView;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        pickerView.setPadding(padding, padding, padding, 0);
        builder.setView(pickerView);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        pickerView.setInitialColor(initialColor);
        return this;
    }

    /** The palette is fixed: the wheel type and density of a colour wheel change nothing. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }


    public ColorPickerDialogBuilder density(int density) {
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener onClickListener) {
        builder.setPositiveButton(text, (dialog, which) -> {
            if (onClickListener != null) {
                int selectedColor = pickerView.getSelectedColor();
                // The library passes the picker's whole set of colours as allColors; this stub
                // passes only the chosen one.
                onClickListener.onClick(dialog, selectedColor, new Integer[]{selectedColor});
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
        builder.setNegativeButton(text, onClickListener);
        return this;
    }

    public AlertDialog build() {
        return builder.create();
    }
}
