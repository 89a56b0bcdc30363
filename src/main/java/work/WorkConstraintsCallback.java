package work;

import java.util.List;

/**
 * An interface that will allow callbacks from {@link WorkConstraintsTracker}.
 */
public interface WorkConstraintsCallback {

  /**
   * @param allEligibleWorkSpecs the work ids whose constraints are met.
   */
  void onConstraintsChanged(List allEligibleWorkSpecs);

  /**
   * @param workSpecs the work ids whose constraints are no longer met.
   */
  void onConstraintsNotMet(List workSpecs);
}
