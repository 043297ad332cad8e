/*
 * Plain holder of eleven settings, read and written directly by callers; boxed types let null
 * stand for a value not given.
 */
package layout;

/**
 * Layout and paging settings of a list, each unset (null) until given.
 */
public class LayoutConfig {
    public Boolean loading;
    public Integer offset;
    public Integer width;
    public Integer height;
    public Boolean visible;
    public Float scale;
    public Boolean active;
    public Integer pageSize;
    public Integer sortOrder;
    public Float ratio;
    public Integer maxLines;

    @Override
    public String toString() {
        // String concatenation prints an unset field as the word null, for example offset=null,
        // instead of failing.
        return "LayoutConfig{loading=" + loading + ", offset=" + offset + ", width=" + width + ", height=" + height
                + ", visible=" + visible + ", scale=" + scale + ", active=" + active + ", pageSize=" + pageSize
                + ", sortOrder=" + sortOrder + ", ratio=" + ratio + ", maxLines=" + maxLines + "}";
    }
}
