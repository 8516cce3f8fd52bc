package ft;

public abstract class SealedHomeBase {

  /**
   * The marker argument is never read; it only selects this public constructor.
   */
  public SealedHomeBase(r20.k_2 marker) {
    this();
  }

  private SealedHomeBase() {
  }
}
