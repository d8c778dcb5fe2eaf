// Stand-in for com.santalu.maskedittext.MaskEditText (not served here): an EditText that formats what
// is typed through its mask. Each '#' in the mask takes one digit; every other mask character is put in
// as typed, just before the digit that follows it ("######-##-####" turns 900101145566 into
// 900101-14-5566). Digits past the mask's end are dropped. A null or empty mask leaves the text as typed.
// The mask comes from app:met_mask or setMask. As the library does, the text's input filters are set aside
// while the mask is laid in, and put back after.
package com.santalu.maskedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import com.google.android.material.textfield.TextInputEditText;

public class MaskEditText extends TextInputEditText {

  @Nullable
  private String mask;
  private boolean formatting;

  public MaskEditText(Context context) {
    this(context, null);
  }

  public MaskEditText(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, com.rutin.ypm.R.styleable.MaskEditText);
      mask = a.getString(com.rutin.ypm.R.styleable.MaskEditText_met_mask);
      a.recycle();
    }
    addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (formatting || mask == null || mask.isEmpty()) {
          return;
        }
        String formatted = format(s.toString());
        if (!formatted.contentEquals(s)) {
          formatting = true;
          lay(s, formatted);
          formatting = false;
        }
      }
    });
  }

  @Nullable
  public String getMask() {
    return mask;
  }

  public void setMask(@Nullable String mask) {
    this.mask = mask;
    Editable text = getText();
    if (text != null && mask != null && !mask.isEmpty()) {
      lay(text, format(text.toString()));
    }
  }

  /** Puts the masked text in place with the text's input filters set aside, so that they do not drop the mask's characters. */
  private static void lay(Editable text, String formatted) {
    InputFilter[] filters = text.getFilters();
    text.setFilters(new InputFilter[0]);
    text.replace(0, text.length(), formatted);
    text.setFilters(filters);
  }

  /** Reads the digits back out of text that may already carry the mask's characters, then lays them into the mask. */
  private String format(String text) {
    StringBuilder digits = new StringBuilder();
    int m = 0;
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (m < mask.length() && mask.charAt(m) != '#' && mask.charAt(m) == c) {
        m++; // the mask's own character, already in place
        continue;
      }
      while (m < mask.length() && mask.charAt(m) != '#') {
        m++;
      }
      if (m < mask.length() && Character.isDigit(c)) {
        digits.append(c);
        m++;
      }
    }
    StringBuilder out = new StringBuilder();
    int d = 0;
    for (int i = 0; i < mask.length() && d < digits.length(); i++) {
      out.append(mask.charAt(i) == '#' ? digits.charAt(d++) : mask.charAt(i));
    }
    return out.toString();
  }
}
