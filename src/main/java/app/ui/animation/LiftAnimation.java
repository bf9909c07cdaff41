package app.ui.animation;

/**
 * How a lift animation moves; LiftInterpolatorKt.applyInterpolator maps each constant, by its
 * position here, to a linear, accelerating, bouncing or overshooting interpolator.
 */
public enum LiftAnimation {
    LINEAR,
    ACCELERATE,
    BOUNCE,
    OVERSHOOT
}
