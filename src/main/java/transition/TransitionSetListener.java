/*
 * Listens to transitions in one of two modes, chosen by which constructor is used. Kind 0 ends the
 * animators of the transition it was given once the observed transition ends. Kind 1 drives a
 * TransitionSet: it starts the set on the first start callback and ends it when activeCount falls
 * to zero. Both modes detach themselves from the transition that ended.
 */
package transition;

public final class TransitionSetListener extends TransitionListenerAdapter
{
    public final int kind;
    public Transition transition;

    public TransitionSetListener(Transition transition)
    {
        super();
        kind = 0;
        this.transition = transition;
    }

    /**
     * Leaves transition null. It must be set to a TransitionSet before any callback arrives, or
     * the kind 1 branches fail when they read its fields.
     */
    public TransitionSetListener()
    {
        super();
        kind = 1;
    }

    @Override
    public final void onTransitionEnd(Transition Transition)
    {
        switch(kind)
        {
            case 0:
            {
                this.transition.endAnimators();
                // Transition here is the parameter, not the class, so the listener is removed from
                // the transition that just ended.
                Transition.removeListener(this);
                return;
            }

            default:
            {
                TransitionSet transitionSet = (TransitionSet)transition;

                // Each end callback counts down once. With activeCount 2, the first end leaves 1;
                // the second reaches 0, clears started and ends the set.
                --transitionSet.activeCount;
                if (transitionSet.activeCount == 0) {
                    transitionSet.started = false;
                    transitionSet.endTransitions();
                }
                Transition.removeListener(this);
                return;
            }
        }
    }

    @Override
    public void onTransitionStart(Transition transition)
    {
        switch(kind)
        {
            case 0:
            {
                return;
            }

            default:
            {
                // Uses this.transition because the parameter of the same name is the transition
                // that started, not the set.
                TransitionSet mySet = (TransitionSet)this.transition;

                // started stops later start callbacks from running startTransitions again. It is
                // cleared when the count reaches zero, so the set can start again.
                if (!mySet.started) {
                    mySet.startTransitions();
                    mySet.started = true;
                }
                return;
            }
        }
    }
}
