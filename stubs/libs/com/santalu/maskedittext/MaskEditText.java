// Stand-in for com.santalu.maskedittext.MaskEditText (not served here): an EditText that formats what
// is typed through its mask. Each '#' in the mask takes one digit; every other mask character is put in
// as typed, just before the digit that follows it ("######-##-####" turns 900101145566 into
// 900101-14-5566). Digits past the mask's end are dropped. A null or empty mask leaves the text as typed.
package com.santalu.maskedittext;

import android.content.Context;
import android.text.Editable;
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
          s.replace(0, s.length(), formatted);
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
      text.replace(0, text.length(), format(text.toString()));
    }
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
