package com.melbelix.baselib.weiget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melbelix.app.R;

import app.callback.LanguageSelectListener;

/**
 * Language picker of the launcher guide: English, 繁體中文 or 简体中文. The picked label goes to
 * the listener and the dialog closes; cancel closes it without a choice.
 */
public class SelectLangaugeDialog extends BaseDialog {
    public LanguageSelectListener listener;

    public SelectLangaugeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_langauge);
        bindOption(R.id.tv_languageEnglish, "English");
        bindOption(R.id.tv_languageTraditional, "繁體中文");
        bindOption(R.id.tv_languageSimplified, "简体中文");
        findViewById(R.id.tv_languageCancel).setOnClickListener(view -> dismiss());
    }

    private void bindOption(int viewId, String label) {
        TextView option = findViewById(viewId);
        option.setText(label);
        option.setOnClickListener((View view) -> {
            dismiss();
            if (listener != null) {
                listener.onLanguageSelected(label);
            }
        });
    }
}
