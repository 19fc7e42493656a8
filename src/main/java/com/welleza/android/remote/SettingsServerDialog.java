/*
 * Edits the address and port stored for one server key, then saves them and reconnects. edit()
 * records the key, loads both fields from App, adds the address watcher and shows the dialog.
 * onDismiss removes the watcher, so repeated edits never stack it. In the address field,
 * addressFilter refuses any insertion that would not leave a partial dotted IPv4 address, and
 * addressWatcher appends the dots between octets. Only the OK button or an editor action reaches
 * save().
 */
package com.welleza.android.remote;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class SettingsServerDialog extends Dialog implements
        View.OnClickListener,
        DialogInterface.OnDismissListener {

    private final EditText address;

    private final EditText port;

    private final Button ok;

    /**
     * Key passed to edit(). save() writes under it, so edit() must run before any save.
     */
    private String server;

    private final InputFilter addressFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            if (source instanceof Spanned)
                return null; // keep original

            // Only insertions are checked. A deletion has an empty source range and always passes.
            if (end > start) {
                String destTxt = dest.toString();
                // The text the field would hold after the edit, e.g. dest "192.16" with "8"
                // inserted at 6 gives "192.168".
                String resultingTxt = destTxt.substring(0, dstart) +
                        source.subSequence(start, end) +
                        destTxt.substring(dend);
                // Allows up to four groups of one to three digits joined by dots, with an empty
                // final group, so "192." and "10.0.1" pass while "192..", "1234" and a fifth group
                // fail. Returning "" drops the insertion.
                if (!resultingTxt.matches ("^\\d{1,3}(\\." +
                        "(\\d{1,3}(\\." +
                        "(\\d{1,3}(\\." +
                        "(\\d{1,3})?)?)?)?)?)?"))
                    return "";
                else {
                    // split discards the trailing empty piece, so every piece parsed has 1 to 3
                    // digits. "192.300" is refused since 300 > 255.
                    String[] splits = resultingTxt.split("\\.");
                    for (String split : splits) {
                        if (Integer.parseInt(split) > 255) return "";
                    }
                }
            }

            return null; // keep original
        }
    };

    private final TextWatcher addressWatcher = new TextWatcher() {

        boolean deleting = false;
        int lastCount = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // lastCount stays 0, so this is true exactly when the change inserted no characters,
            // as with a deletion.
            deleting = lastCount >= count;

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Without this check, backspacing over the dot after "192" would leave "192" and
            // append the dot again.
            if (!deleting) {
                String[] octets = s.toString().split("\\.");
                // After "192." the last piece is "192" again, but the dot appended next is refused
                // by addressFilter, since two dots in a row fail its pattern.
                String last = octets[octets.length - 1];
                // length==3 is when IP segment length is max (3)
                // equalsIgnoreCase("0") is when IP segment is a single zero
                // length==2 with a first digit above 1 ends the segment early
                    if (last.length() == 3 || last.equalsIgnoreCase("0") ||
                            ((last.length() == 2) && (Character.getNumericValue(last.charAt(0)) > 1))) {
                    // E.g. "19" stays, "25" becomes "25.", "0" becomes "0." and "192" becomes
                    // "192.".
                    s.append('.');
                }
            }
        }

    };

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
            save();
            dismiss();
            return true;
        }
    };

    public SettingsServerDialog(Context context) {
        super(context);

        getWindow().setGravity(Gravity.TOP);
        setContentView(R.layout.settings_server_dialog);

        setOnDismissListener(this);

        address = findViewById(R.id.settings_server_address);
        address.setOnEditorActionListener(editorActionListener);
        address.setFilters(new InputFilter[]{addressFilter});

        port = findViewById(R.id.settings_server_port);
        port.setOnEditorActionListener(editorActionListener);

        ok = findViewById(R.id.settings_server_dialog_ok);
        ok.setOnClickListener(this);
    }

    public void edit(String server) {

        this.server = server;

        // Added before setText, so the loaded address passes through the watcher. setText also
        // runs addressFilter, so a stored value failing the pattern leaves the field empty.
        address.addTextChangedListener(addressWatcher);
        address.setText(App.getServerAddress(server));
        address.requestFocus();
        address.setSelection(address.getText().length()); // move this cursor to the end of input

        port.setText(App.getServerPort(server));

        if (getWindow() != null)
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        address.removeTextChangedListener(addressWatcher);
    }

    @Override
    public void onClick(View view) {
        // Only OK saves. Every click routed here dismisses.
        if (view.getId() == ok.getId()) {
            save();
        }
        dismiss();
    }

    private void save() {
        App.setServerAddress(server, address.getText().toString());
        App.setServerPort(server, port.getText().toString());
        // Both values are stored before Server.connect() is called.
        Server.connect();
    }
}
