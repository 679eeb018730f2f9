/*
 * Shows each string of a list as a RadioButton inflated from item_radiobutton and keeps a single
 * selection across recycled rows. getView rebinds every row's checked state from selectedPosition
 * and attaches a click listener that calls select. select unchecks the previously clicked button
 * and records the new position. getSelectedPosition stays -1 until a row is clicked.
 */
package com.beldevel.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.beldevel.R;

import java.util.ArrayList;
import java.util.List;

public class CheckableArrayAdapter<C extends CharSequence> extends ArrayAdapter<C> {
  /**
   * A private copy made at construction. Row text is read from this copy, not from the adapter's
   * own list.
   */
  private final List<CharSequence> strings;
  private final LayoutInflater layoutInflater;

  /**
   * -1 means nothing is selected.
   */
  private int selectedPosition = -1;
  /**
   * The last clicked view. Because rows are recycled, it may now display another position, so
   * getView never relies on it for checked state.
   */
  private RadioButton selectedRadioButton;

  public CheckableArrayAdapter(Context context, int layout, int textViewResourceId, List<C> strings) {
    super(context, layout, textViewResourceId, strings);
    this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.strings = new ArrayList<>(strings);
  }

  /**
   * Unchecks the old button only when it is a different view, so that only one visible button
   * stays checked.
   */
  private void select(int position, RadioButton radioButton) {
    if (selectedRadioButton != null && !selectedRadioButton.equals(radioButton)) {
      selectedRadioButton.setChecked(false);
    }

    if (selectedPosition == position) {
      selectedRadioButton = radioButton;
    }

    selectedRadioButton = radioButton;
    selectedPosition = position;
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  @NonNull
  @Override
  public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
    RadioViewHolder radioViewHolder ;
    if (convertView != null) {
      radioViewHolder = (RadioViewHolder) convertView.getTag();
    } else {
      convertView = layoutInflater.inflate(R.layout.item_radiobutton, parent, false);
      radioViewHolder = new RadioViewHolder(convertView);
      convertView.setTag(radioViewHolder);
    }

    RadioViewHolder finalRadioViewHolder = radioViewHolder;
    // Stores the bound position on the holder, so a click on a recycled view reports its current
    // position rather than the one it had when first created.
    radioViewHolder.position = position;
    // A recycled view can carry another row's checked state. It must be reset on every bind.
    radioViewHolder.radioButton.setChecked(position == selectedPosition);
    radioViewHolder.radioButton.setOnClickListener(v -> select(finalRadioViewHolder.position, (RadioButton) v));
    radioViewHolder.radioButton.setText(strings.get(position));

    return convertView;
  }

  /**
   * Kept as the row view's tag, so findViewById runs once per inflated row rather than on every
   * bind.
   */
  public class RadioViewHolder extends RecyclerView.ViewHolder {
    public RadioButton radioButton;
    public int position = -1;

    public RadioViewHolder(@NonNull View itemView) {
      super(itemView);
      radioButton = itemView.findViewById(R.id.item_radioButton);
    }
  }
}
