package s8;

/** The messaging RPC client whose response app.storage.MessagingCallbacks reads. */
public final class r_2 {
}
