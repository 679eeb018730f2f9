/*
 * Holds the views of a competition countdown: two TickerView fields each for days, hours, minutes
 * and seconds, a Group around the day tickers, a Group for the time part, and a parent view. There
 * is no bind method. The constructor stores the views as given, and getRoot returns the plain root
 * View.
 */
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.robinhood.ticker.TickerView;

/** Competition countdown: days, hours, minutes and seconds tickers. */
public final class CompetitionCountdownTimerBinding implements ViewBinding {
  private final View rootView;

  public final View competitionCountdownTimerViewParent;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides all its members.
   */
  public final Group timerDaysGroup;

  public final TickerView timerDaysText1;

  public final TickerView timerDaysText2;

  public final TickerView timerHoursText1;

  public final TickerView timerHoursText2;

  public final TickerView timerMinsText1;

  public final TickerView timerMinsText2;

  public final TickerView timerSecsText1;

  public final TickerView timerSecsText2;

  public final Group timerTimeGroup;

  /**
   * Ten parameters share the TickerView or Group types, so callers must keep this order for each
   * ticker to land in the right field.
   */
  public CompetitionCountdownTimerBinding(View rootView, View competitionCountdownTimerViewParent, Group timerDaysGroup, TickerView timerDaysText1, TickerView timerDaysText2, TickerView timerHoursText1, TickerView timerHoursText2, TickerView timerMinsText1, TickerView timerMinsText2, TickerView timerSecsText1, TickerView timerSecsText2, Group timerTimeGroup) {
    this.rootView = rootView;
    this.competitionCountdownTimerViewParent = competitionCountdownTimerViewParent;
    this.timerDaysGroup = timerDaysGroup;
    this.timerDaysText1 = timerDaysText1;
    this.timerDaysText2 = timerDaysText2;
    this.timerHoursText1 = timerHoursText1;
    this.timerHoursText2 = timerHoursText2;
    this.timerMinsText1 = timerMinsText1;
    this.timerMinsText2 = timerMinsText2;
    this.timerSecsText1 = timerSecsText1;
    this.timerSecsText2 = timerSecsText2;
    this.timerTimeGroup = timerTimeGroup;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
