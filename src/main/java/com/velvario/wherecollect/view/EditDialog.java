/*
 * Shows a text box filled with the given content, with the cursor at its end. Commit passes the
 * box's current text to onCommit, which here only dismisses, so a subclass that overrides it
 * decides whether the dialog closes. Cancel dismisses without calling onCommit.
 */
package com.velvario.wherecollect.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.velvario.shijiejia.R;

/**
 * An edit box prefilled with a text; commit hands the edited text to onCommit.
 */
public class EditDialog extends Dialog {

    private final EditText editText;

    public EditDialog(Context context, String content) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.dialog_edit);
        editText = findViewById(R.id.edit);
        editText.setText(content);
        // A selection at the text's length puts the caret after the last character; with empty
        // content it is 0.
        editText.setSelection(editText.getText().length());
        findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommit(editText.getText().toString());
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** The edited text; closes the dialog. */
    protected void onCommit(String content) {
        dismiss();
    }
}
