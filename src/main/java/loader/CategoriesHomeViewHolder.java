package loader;

/**
 * Loads byte arrays: the bytes are handed to the converter, which gives the data.
 */
public class CategoriesHomeViewHolder implements ModelLoader {
    private final SectionClickListener converter;

    public CategoriesHomeViewHolder(SectionClickListener converter) {
        this.converter = converter;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof byte[];
    }

    @Override
    public Object load(Object model) {
        return converter.w((byte[]) model);
    }
}
