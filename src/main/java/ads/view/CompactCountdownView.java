package ads.view;

import android.content.Context;
import android.widget.TextView;

import com.example.manhua.R;

import ads.util.AppHelper;

public class CompactCountdownView extends CountdownView {

    public CompactCountdownView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.i;
    }

    /**
     * Also shows the text at once, before any countdown tick appends the remaining seconds; the
     * layout must contain R.id.t or this throws.
     */
    @Override
    public void setText(String text) {
        super.setText(text);
        ((TextView) findViewById(R.id.t)).setText(AppHelper.getInstance().fromHtml(text));
    }
}
