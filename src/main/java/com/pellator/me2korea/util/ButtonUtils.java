package com.pellator.me2korea.util;

import android.widget.Button;
import android.widget.EditText;

/**
 * The forms' buttons and fields: a button is turned off while its request runs, and a field is
 * checked before it is sent, with a message naming it when it is refused.
 */
public class ButtonUtils {

    public static void setButtonEnabled(Button button, boolean enabled) {
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1f : 0.5f);
    }

    /** True, with a message, when field is empty. */
    public static boolean checkNecessaryField(EditText field, String fieldName) {
        if (field.getText().toString().trim().isEmpty()) {
            refuse(field, fieldName + "不能为空");
            return true;
        }
        return false;
    }

    /** True, with a message, when field holds anything but letters, digits and underscores. */
    public static boolean checkAlpha(EditText field, String fieldName) {
        if (!field.getText().toString().matches("[A-Za-z0-9_]*")) {
            refuse(field, fieldName + "只能包含字母、数字和下划线");
            return true;
        }
        return false;
    }

    private static void refuse(EditText field, String message) {
        ToastUtil.show(field.getContext(), message);
        field.requestFocus();
    }
}
