package flc.ast;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.lang.reflect.ParameterizedType;

/**
 * Base of every screen: shows the layout that onCreate() gives, binds its views into mDataBinding
 * (the binding class T takes the root view), then calls initView() and initData(). Clicks go to
 * onClickCallback.
 */
public abstract class BaseAc<T> extends Activity implements View.OnClickListener {

    protected T mDataBinding;
    protected Context mContext;
    private ProgressDialog dialog;

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    public abstract void onClickCallback(View v);

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(onCreate(), null);
        setContentView(view);
        Class<T> type = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            mDataBinding = type.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        mContext = this;
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void showDialog(String message) {
        dialog = ProgressDialog.show(this, null, message);
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
