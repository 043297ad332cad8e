package datasource;

/**
 * Makes HTTP data sources; requests carry the user agent set here.
 */
public class HttpDataSourceFactory implements DataSourceFactory {
    public String userAgent;
}
