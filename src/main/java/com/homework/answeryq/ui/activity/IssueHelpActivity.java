/*
 * Feedback form screen with a toolbar, a suggestion field with a live "n/150" counter, a contact
 * field, and a submit button. BaseActivity takes the layout from getContentId. initWidget restyles
 * the toolbar with a gray back icon, a black title and a white background. initClick attaches the
 * counter watcher. Submitting only checks that the suggestion is non-empty, then shows a toast and
 * clears both fields.
 */
package com.homework.answeryq.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.homework.answeryq.R;
import com.homework.answeryq.ui.base.BaseActivity;

public class IssueHelpActivity extends BaseActivity {
  @BindView(R.id.tool_back)
  ImageView mOnBack;
  @BindView(R.id.tool_title)
  TextView mTitle;
  @BindView(R.id.et_input_suggestion)
  EditText mEtInputSuggestion;
  @BindView(R.id.tv_count)
  TextView mTvCount;
  @BindView(R.id.et_input_contact)
  EditText mEtInputContact;
  @BindView(R.id.tool_layout)
  RelativeLayout mToolLayout;

  @Override
  protected void initWidget() {
    super.initWidget();
    mOnBack.setImageResource(R.drawable.icon_back_gray);
    mTitle.setText("问题反馈");
    mTitle.setTextColor(getResources().getColor(R.color.colorBlack1));
    mToolLayout.setBackgroundResource(R.color.colorWhite);
  }

  @Override
  protected void initClick() {
    super.initClick();
    mEtInputSuggestion.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: 42 characters shows "42/150". At 151 or more the counter keeps its last value
        // and a toast appears on every further change. The field itself is not length-limited
        // here.
        int length = s.toString().length();
        if (length <= 150) {
          mTvCount.setText(length + "/150");
        } else {
          Toast.makeText(IssueHelpActivity.this, "150字以内", Toast.LENGTH_SHORT).show();
        }

      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  @Override
  protected int getContentId() {
    return R.layout.activity_issue_help;
  }

  /**
   * The ids are wired by the generated binding, which routes both clicks here; the switch
   * separates them by id.
   */
  @OnClick({R.id.tool_back, R.id.btn_commit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tool_back:
        finish();
        break;
      case R.id.btn_commit:
        // TextUtils.isEmpty checks only for zero length, so input made only of spaces counts as a
        // suggestion.
        if (TextUtils.isEmpty(mEtInputSuggestion.getText().toString())) {
          Toast.makeText(this, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
        } else {
          Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
          // Clearing the text fires onTextChanged with length 0, which resets the counter to
          // "0/150".
          mEtInputSuggestion.getText().clear();
          mEtInputContact.getText().clear();
        }
        break;
    }
  }
}
