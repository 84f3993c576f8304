/*
 * Shows a six-character code typed into one hidden EditText as six separate TextView cells. Every
 * constructor inflates the layout, collects the cells in order, and then installs a TextWatcher.
 * After each edit the watcher stores the whole text, copies character i into cell i, blanks the
 * remaining cells, and tells the InputCompleteListener whether at least six characters are
 * present. clear() empties the input, which runs the same watcher path.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talmevan.android.R2;

import java.util.ArrayList;

public final class InputVCodeView extends RelativeLayout {
    
    /**
     * Receives the actual keystrokes; its cursor is hidden in the constructors so only the cells
     * show the input.
     */
    private final EditText editText;
    
    /**
     * Holds the six cells in display order. Index i shows character i, so the constructors must
     * add tv_1 through tv_6 at indexes 0 to 5.
     */
    private final ArrayList codeViews;
    
    /**
     * Last full text stored by the watcher; it stays null until the first edit.
     */
    @Nullable
    private String editContent;
    
    // Mirrors the hidden input into the six code cells and reports completion.
    private void setupTextWatcher() {
        editText.addTextChangedListener(
                (new TextWatcher() {
                    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
                    }
                    
                    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
                    }
                    
                    public void afterTextChanged(@Nullable Editable s) {
                        // The content is stored first because the loop and the completion check
                        // below read it back through getContent().
                        setEditContent(s.toString());
                        
                        // Example: with "123", cells 0 to 2 show 1, 2 and 3 and cells 3 to 5 are
                        // blanked; with seven pasted characters, only the first six appear.
                        for (int i = 0; i < 6; i++) {
                            if (i < getContent().length()) {
                                ((TextView) codeViews.get(i)).setText(String.valueOf(getContent().charAt(i)));
                            } else {
                                ((TextView) codeViews.get(i)).setText("");
                            }
                        }
                        
                        // No callback is made until a listener is set. The callback fires on every
                        // edit, not only when the length crosses six: "123" gives
                        // onInputIncomplete, and six or more characters give onInputComplete.
                        if (inputCompleteListener != null) {
                            if (getContent().length() >= 6) {
                                inputCompleteListener.onInputComplete();
                            } else {
                                inputCompleteListener.onInputIncomplete();
                            }
                        }
                    }
                }));
    }
    
    public void clear() {
        // Setting empty text goes through the TextWatcher, so the cells are blanked and
        // onInputIncomplete fires if a listener is set.
        editText.setText("");
    }
    
    @Nullable
    public String getEditContent() {
        return this.editContent;
    }

    /**
     * Returns the same field as getEditContent().
     */
    @Nullable
    public String getContent() {
        return this.editContent;
    }
    
    public void setEditContent(@Nullable String var1) {
        this.editContent = var1;
    }
    
    @Nullable
    private InputCompleteListener inputCompleteListener;
    
    public void setInputCompleteListener(@Nullable InputCompleteListener it) {
        this.inputCompleteListener = it;
    }
    
    public InputVCodeView(@Nullable Context context) {
        super(context);
        View rootView = LayoutInflater.from(this.getContext()).inflate(R2.LayoutRes2.view_verify_code, this, true);
        this.codeViews = new ArrayList(6);
        this.codeViews.add(0, rootView.findViewById(R2.IdRes2.tv_1));
        this.codeViews.add(1, rootView.findViewById(R2.IdRes2.tv_2));
        this.codeViews.add(2, rootView.findViewById(R2.IdRes2.tv_3));
        this.codeViews.add(3, rootView.findViewById(R2.IdRes2.tv_4));
        this.codeViews.add(4, rootView.findViewById(R2.IdRes2.tv_5));
        this.codeViews.add(5, rootView.findViewById(R2.IdRes2.tv_6));
        View et = rootView.findViewById(R2.IdRes2.et);
        this.editText = (TransparentEditView) et;
        this.editText.setCursorVisible(false);
        // Runs last because the watcher reads editText and codeViews, which must already be
        // assigned.
        this.setupTextWatcher();
    }
    
    public InputVCodeView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View rootView = LayoutInflater.from(this.getContext()).inflate(R2.LayoutRes2.view_verify_code, this, true);
        this.codeViews = new ArrayList(6);
        this.codeViews.add(0, rootView.findViewById(R2.IdRes2.tv_1));
        this.codeViews.add(1, rootView.findViewById(R2.IdRes2.tv_2));
        this.codeViews.add(2, rootView.findViewById(R2.IdRes2.tv_3));
        this.codeViews.add(3, rootView.findViewById(R2.IdRes2.tv_4));
        this.codeViews.add(4, rootView.findViewById(R2.IdRes2.tv_5));
        this.codeViews.add(5, rootView.findViewById(R2.IdRes2.tv_6));
        View et = rootView.findViewById(R2.IdRes2.et);
        this.editText = (TransparentEditView) et;
        this.editText.setCursorVisible(false);
        this.setupTextWatcher();
    }
    
    public InputVCodeView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(this.getContext()).inflate(R2.LayoutRes2.view_verify_code, this, true);
        this.codeViews = new ArrayList(6);
        this.codeViews.add(0, rootView.findViewById(R2.IdRes2.tv_1));
        this.codeViews.add(1, rootView.findViewById(R2.IdRes2.tv_2));
        this.codeViews.add(2, rootView.findViewById(R2.IdRes2.tv_3));
        this.codeViews.add(3, rootView.findViewById(R2.IdRes2.tv_4));
        this.codeViews.add(4, rootView.findViewById(R2.IdRes2.tv_5));
        this.codeViews.add(5, rootView.findViewById(R2.IdRes2.tv_6));
        View et = rootView.findViewById(R2.IdRes2.et);
        this.editText = (TransparentEditView) et;
        this.editText.setCursorVisible(false);
        this.setupTextWatcher();
    }
    
    /**
     * Callbacks reporting whether the input has reached six characters.
     */
    public interface InputCompleteListener {
        void onInputComplete();
        
        void onInputIncomplete();
    }
}
