package se.dalvedor.jsimagefinder.lib;

final class LoaderState {
	private final FiveHundredPxSource source;
	boolean enabled;
	int count;

	private LoaderState(FiveHundredPxSource task) {
		source = task;
	}

	/**
	 * The marker byte is ignored. It only selects this package-visible constructor.
	 */
	LoaderState(FiveHundredPxSource task, byte marker) {
		this(task);
	}
}
