package app.dictionary.cards;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenix.ecdict.HomePage;

/**
 * Turns the floating window service on or off when the switch of a
 * {@link SwitchViewHolder} changes.
 */
public final class FloatingWindowToggleListener implements CompoundButton.OnCheckedChangeListener {

  /**
   * The host {@link DictionaryCardAdapter} that will manage this listener.
   */
  public final DictionaryCardAdapter host;

  /**
   * The associated view holder.
   */
  public final RecyclerView.ViewHolder holder;

  /**
   * The holder must be a SwitchViewHolder and the host's activity a HomePage, or the casts in
   * onCheckedChanged throw.
   */
  public FloatingWindowToggleListener(DictionaryCardAdapter host, RecyclerView.ViewHolder holder) {
    this.host = host;
    this.holder = holder;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Both branches pass the same switch so HomePage can change its state back, for example if
    // enabling fails.
    if (isChecked) {
      ((HomePage) host.activity).setFloatingWindowServiceEnable(true, ((SwitchViewHolder) holder).floatingSwitch);
    } else {
      ((HomePage) host.activity).setFloatingWindowServiceEnable(false, ((SwitchViewHolder) holder).floatingSwitch);
    }
  }
}
