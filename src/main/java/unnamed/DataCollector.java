package unnamed;

/** Named by AppLogApi, which declares only signatures. */
public interface DataCollector {
}
