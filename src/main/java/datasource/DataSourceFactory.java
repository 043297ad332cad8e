package datasource;

/**
 * Makes the data sources that media and license requests are read through.
 */
public interface DataSourceFactory {
}
