package unnamed;

/** ApiConfig under the name VPHomeViewModel uses. */
public class VPApiConfig extends ApiConfig {
}
