// Replacement for the B4A runtime's ListViewWrapper (written for this project): a ListView of
// single lines and of two lines with a bitmap. A click on an item raises <event>_itemclick with its
// position and value (the item's first line).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	/** The look of one kind of item: its labels' colours and sizes are copied to each item. */
	public static class SingleLineLayout {
		public TextView Label;
	}

	public static class TwoLinesAndBitmapLayout extends SingleLineLayout {
		public TextView SecondLabel;
	}

	private static class Item {
		CharSequence first, second;
		Bitmap bitmap;
	}

	private final SingleLineLayout singleLine = new SingleLineLayout();
	private final TwoLinesAndBitmapLayout twoLines = new TwoLinesAndBitmapLayout();
	private final ArrayList<Item> items = new ArrayList<Item>();
	private BaseAdapter adapter;

	@Override
	protected ListView createView(final BA ba) {
		final Context context = ba.context;
		singleLine.Label = new TextView(context);
		twoLines.Label = new TextView(context);
		twoLines.SecondLabel = new TextView(context);
		items.clear();
		adapter = new BaseAdapter() {
			public int getCount() {
				return items.size();
			}

			public Object getItem(int position) {
				return items.get(position).first;
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				Item item = items.get(position);
				LinearLayout row = new LinearLayout(context);
				row.setPadding(8, 8, 8, 8);
				if (item.bitmap != null) {
					ImageView iv = new ImageView(context);
					iv.setImageBitmap(item.bitmap);
					row.addView(iv, new LinearLayout.LayoutParams(item.bitmap.getWidth(), item.bitmap.getHeight()));
				}
				LinearLayout texts = new LinearLayout(context);
				texts.setOrientation(LinearLayout.VERTICAL);
				texts.addView(label(item.bitmap == null ? singleLine.Label : twoLines.Label, item.first));
				if (item.second != null)
					texts.addView(label(twoLines.SecondLabel, item.second));
				row.addView(texts);
				return row;
			}

			// Each row copies only the colour and text size of the look label, and takes the
			// height its contents need; in B4A the list layouts also apply the label's other
			// settings and their ItemHeight. The bitmap is shown at its own pixel size, not at the
			// size of the layout's image view.
			private TextView label(TextView look, CharSequence text) {
				TextView tv = new TextView(context);
				tv.setTextColor(look.getTextColors());
				tv.setTextSize(0, look.getTextSize());
				tv.setText(text);
				return tv;
			}
		};
		ListView lv = new ListView(context);
		lv.setAdapter(adapter);
		return lv;
	}

	@Override
	public void Initialize(final BA ba, String eventName) {
		super.Initialize(ba, eventName);
		final String event = eventName.toLowerCase(BA.cul) + "_itemclick";
		getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(getObject(), event, position, items.get(position).first);
			}
		});
	}

	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}

	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		return twoLines;
	}

	public void AddSingleLine(CharSequence text) {
		Item item = new Item();
		item.first = text;
		items.add(item);
		adapter.notifyDataSetChanged();
	}

	public void AddTwoLinesAndBitmap(CharSequence text1, CharSequence text2, Bitmap bitmap) {
		Item item = new Item();
		item.first = text1;
		item.second = text2;
		item.bitmap = bitmap;
		items.add(item);
		adapter.notifyDataSetChanged();
	}

	public void setScrollingBackgroundColor(int color) {
		getObject().setCacheColorHint(color);
	}
}
