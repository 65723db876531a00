package events;

/** Told of changes to the data collection settings (firebase.common.DataCollectionSettings). */
public interface SettingsCallback {
}
