/*
 * Supplies list rows that show each string of a title array in a font loaded from the app's
 * assets. Each row view is inflated once and then reused, with its text view cached in a holder
 * tagged onto the view, so scrolling only resets the typeface and text.
 */
package com.valviza.hindidishes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CatAdapter extends ArrayAdapter<String> {
	private final Context context;
	private final String[] titleArr;
	private Typeface Hindi;

	public CatAdapter(Context context, String[] titleArr) {
		super(context, R.layout.listdetail, titleArr);
		this.context = context;
		this.titleArr = titleArr;
		// Loaded once per adapter, not once per row, because creating a typeface from an asset
		// reads the font file.
		Hindi = Typeface.createFromAsset(context.getAssets(),
				"fonts/mangal.ttf");

	}
	static class ViewHolder {
		private TextView txtTopValue;

	}

	@SuppressLint({ "InflateParams", "ViewTag" })
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		try {
			ViewHolder listViewHolder;

			if (rowView == null) {
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				rowView = inflater.inflate(R.layout.listdetail, null);
				listViewHolder = new ViewHolder();
				listViewHolder.txtTopValue = (TextView) rowView.findViewById(R.id.textt);

				// A keyed tag, so the holder can be found again when the list passes this view
				// back as convertView.
				rowView.setTag(R.string.view_holder, listViewHolder);
			} else {
				listViewHolder = (ViewHolder) rowView
						.getTag(R.string.view_holder);
			}
			listViewHolder.txtTopValue.setTypeface(Hindi);
			// position indexes titleArr directly, so the array must stay in the order the list
			// shows it.
			listViewHolder.txtTopValue.setText(titleArr[position]);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return rowView;
	}

}
