/*
 * Stand-in for the handset vendor's extension API ExtDevice, which can't be had here.
 * The game only declares DC.ext of this type and never calls it, so the class is empty.
 */
public class ExtDevice {
}
