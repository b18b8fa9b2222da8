/*
 * Feedback screen. After the layout is bound, the button calls send, which checks that title and
 * content are filled in, serializes them with the contact into JSON and posts it with Volley to
 * the address from MyApplication. The button stays disabled while the request runs; success closes
 * the screen, and an error enables it again for another try.
 */
package com.velvario.wherecollect.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.listener.Listener;
import com.google.gson.Gson;
import com.velvario.shijiejia.R;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.entity.feedback;
import com.velvario.wherecollect.util.ToastUtil;

import core.base.api.StringRequest;
import core.base.api.VolleyQueue;

import java.nio.charset.StandardCharsets;

/**
 * The feedback form: title, contact and content, sent as JSON to the feedback address.
 */
public class FeedBackActivity extends BaseViewActivity {

    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.info)
    EditText info;
    @BindView(R.id.commit)
    Button commit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through BaseViewActivity, so the form sits under its title bar; bind must come
        // after it so the injected views exist.
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        titleLayout.setTitle("意见反馈");
        titleLayout.setBackButton(true, null);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    private void send() {
        // Trimmed only for this check: whitespace-only title or content counts as empty, but the
        // untrimmed text is what gets sent. The contact field may stay empty.
        if (TextUtils.isEmpty(title.getText().toString().trim()) || TextUtils.isEmpty(info.getText().toString().trim())) {
            ToastUtil.showCenter(this, "请填写标题和内容");
            return;
        }
        feedback form = new feedback();
        form.setTitle(title.getText().toString());
        form.setContact(phone.getText().toString());
        form.setContent(info.getText().toString());
        // Serialized once, before the request is queued, so later edits to the fields do not
        // change what is posted.
        final byte[] body = new Gson().toJson(form).getBytes(StandardCharsets.UTF_8);
        // Disabled so the form cannot be submitted again while this request is pending.
        commit.setEnabled(false);
        VolleyQueue.getInstance(this).add(new StringRequest(Request.Method.POST, MyApplication.feedbackUrl(), new Listener() {
            @Override
            public void onSuccess(Object result) {
                ToastUtil.showCenter(FeedBackActivity.this, "提交成功，感谢您的反馈");
                finish();
            }

            @Override
            public void onError(VolleyError error) {
                commit.setEnabled(true);
                ToastUtil.showCenter(FeedBackActivity.this, "提交失败，请稍后再试");
            }
        }) {
            @Override
            public byte[] getBody() {
                return body;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        });
    }
}
