// Stand-in for the Basic-style runtime's StringUtils (written from the app's callers): text height
// of a label's text at the label's width.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
	/** Height in px of text laid out with the TextView's paint, line spacing and width (its LayoutParams width if set). */
	public int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
		ViewGroup.LayoutParams lp = textView.getLayoutParams();
		int width = lp != null && lp.width > 0 ? lp.width : textView.getWidth();
		width = Math.max(0, width - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight());
		StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), width)
				.setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
				.setIncludePad(textView.getIncludeFontPadding())
				.build();
		return layout.getHeight();
	}
}
