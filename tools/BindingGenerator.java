/*
 * Writes Java source for data binding classes. main first clears the output folder, then parses
 * every layout of both modules into the shared layouts map, where the first module to define a
 * name keeps it. For each layout whose root tag starts with layout/, generate uses collect to
 * gather the slot-bearing items and numbers the remaining slots. It then aligns field order and
 * types with any checked-in half, renders text through binding and impl, and saves it with write.
 * Problems go through warn, which sets the shared failed flag, so main exits with status 1 only
 * after every layout has been tried.
 */
import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

/**
 * Build step (generate-sources), standing in for the data binding compiler. For every binding
 * layout (root android:tag "layout/<name>_0") in src/main/res/layout (package com.selvelio.zszn)
 * and stubs/res/layout (com.netting.baselibrary) it writes XBinding and XBindingImpl into
 * <outdir>, in the form of the checked-in ones. A class that is checked in (src/main/java or
 * stubs) is not written; the generated other half follows the checked-in one's constructor.
 * Slots: root 0, a view tagged binding_N slot N, then the includes and the views with an id.
 * Usage: java tools/BindingGenerator.java <basedir> <outdir>
 */
public class BindingGenerator {
    /**
     * pkg is where the generated classes and the R import go; layouts is the folder the layout
     * files are read from.
     */
    record Module(String pkg, Path layouts) {}
    /**
     * root is kept so that an include can look up the included layout's root tag and view type.
     */
    record Layout(String name, Module module, Element root) {}
    /** A view with an id, an include, or a view that holds a slot (root, binding_N). */
    static class Item {
        /**
         * field is the camel-cased id name or null; rId is the R constant expression for the id;
         * type is a fully qualified class name.
         */
        String field, rId, type, include;   // include: included layout's name, or null for a view
        /**
         * -1 means no slot yet; parentSlot is the slot the direct parent element had when
         * collected, which is only ever the root's 0 or a binding_N number, so it stays -1 when
         * the parent is neither.
         */
        int slot = -1, parentSlot = -1;
        boolean tagged;                      // the root or a binding_N view: its slot is fixed
    }

    /**
     * Keys are layout names in insertion order, app module first, then by file name; putIfAbsent
     * lets an app layout shadow a stub layout with the same name.
     */
    static final Map<String, Layout> layouts = new LinkedHashMap<>();
    static Path base, out;
    /**
     * Set by warn and read only at the end of main, so every warning gets printed before the exit.
     */
    static boolean failed;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        out = Paths.get(args[1]);
        if (Files.isDirectory(out)) {   // start afresh: no class of a removed or since checked-in layout stays
            try (Stream<Path> old = Files.walk(out)) {
                // Reverse path order deletes each file before its folder, because Files.delete
                // fails on a non-empty directory.
                for (Path p : old.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
            }
        }
        Files.createDirectories(out);
        for (Module m : List.of(new Module("com.selvelio.zszn", base.resolve("src/main/res/layout")),
                new Module("com.netting.baselibrary", base.resolve("stubs/res/layout")))) {
            if (!Files.isDirectory(m.layouts)) continue;
            try (Stream<Path> files = Files.list(m.layouts)) {
                for (Path f : files.filter(p -> p.toString().endsWith(".xml")).sorted().toList()) {
                    // For example, item_row.xml gives item_row.
                    String name = f.getFileName().toString().replace(".xml", "");
                    // The default factory is not namespace aware, so attributes are read by their
                    // prefixed names such as android:tag.
                    Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                            .parse(f.toFile()).getDocumentElement();
                    layouts.putIfAbsent(name, new Layout(name, m, root));
                }
            }
        }
        for (Layout l : layouts.values()) {
            String tag = l.root.getAttribute("android:tag");
            // A layout without a layout/ root tag is not a binding layout and gets no classes.
            if (!tag.startsWith("layout/")) continue;
            // A mismatching tag only warns, and the classes are still generated; main.xml expects
            // layout/main_0.
            if (!tag.equals("layout/" + l.name + "_0")) warn(l, "root tag " + tag + " should be layout/" + l.name + "_0");
            generate(l);
        }
        if (failed) System.exit(1);
    }

    static void generate(Layout l) throws Exception {
        String cls = className(l.name);
        String pkg = l.module.pkg + ".databinding";
        String bindingSrc = checkedIn(pkg, cls), implSrc = checkedIn(pkg, cls + "Impl");
        // When both halves are checked in, nothing is collected or written.
        if (bindingSrc != null && implSrc != null) return;
        List<Item> items = new ArrayList<>();
        collect(l, l.root, -1, true, items);
        // Free slots start one past the highest fixed slot: with root 0 and binding_3, next is 4,
        // includes without a fixed slot take 4, 5 and so on, and then views that have only an id
        // follow, each group in document order.
        int next = items.stream().mapToInt(i -> i.slot).max().orElse(0) + 1;
        for (Item i : items) if (i.include != null && i.slot < 0) i.slot = next++;
        for (Item i : items) if (i.slot < 0) i.slot = next++;
        // Fields are the items with an id, sorted by field name, so ids title and back_button give
        // backButton, then title.
        List<Item> fields = items.stream().filter(i -> i.field != null)
                .sorted(Comparator.comparing((Item i) -> i.field)).collect(Collectors.toList());
        // A checked-in XBinding's constructor order replaces the alphabetical one, so the
        // generated Impl passes views in the order that constructor takes them.
        if (bindingSrc != null) fields = orderLike(l, fields, params(bindingSrc));
        if (implSrc != null) {
            // A checked-in Impl's casts set the field types position by position; after a count
            // mismatch is warned, only the common prefix is matched.
            List<String> casts = superCasts(implSrc);
            if (casts.size() != fields.size()) warn(l, cls + "Impl passes " + casts.size() + " views, the layout has " + fields.size());
            for (int k = 0; k < Math.min(casts.size(), fields.size()); k++) fields.get(k).type = casts.get(k);
        }
        if (bindingSrc == null) write(pkg, cls, binding(l, pkg, cls, fields));
        if (implSrc == null) write(pkg, cls + "Impl", impl(l, pkg, cls, items, fields, next));
    }

    /** Walks the layout in document order, collecting the root, tagged views, ids and includes. */
    static void collect(Layout l, Element e, int parentSlot, boolean isRoot, List<Item> items) {
        String tagName = e.getTagName();
        // requestFocus and tag elements are layout markers, not views; they and anything inside
        // them are not collected.
        if (tagName.equals("requestFocus") || tagName.equals("tag")) return;
        Item item = new Item();
        item.parentSlot = parentSlot;
        String id = e.getAttribute("android:id");
        if (!id.isEmpty()) {
            // For example, @+id/user_name gives field userName and R.id.user_name, while
            // @android:id/list gives android.R.id.list.
            String idName = id.substring(id.indexOf('/') + 1);
            item.field = camel(idName, false);
            item.rId = (id.startsWith("@android:") ? "android.R.id." : "R.id.") + idName;
        }
        String tag = e.getAttribute("android:tag");
        if (isRoot) item.slot = 0;
        else if (tag.startsWith("binding_")) item.slot = Integer.parseInt(tag.substring(8));
        // Recorded here, before generate hands out free slots, because later every item has a slot
        // >= 0.
        item.tagged = item.slot >= 0;
        if (tagName.equals("include")) {
            String name = e.getAttribute("layout").replace("@layout/", "");
            Layout inc = layouts.get(name);
            // An unknown include is warned about and skipped, together with anything nested in it.
            if (inc == null) { warn(l, "includes unknown layout " + name); return; }
            // An included binding layout becomes a nested binding of its generated class; any
            // other include stands for its root view's type.
            if (inc.root.getAttribute("android:tag").startsWith("layout/")) {
                item.include = name;
                item.type = inc.module.pkg + ".databinding." + className(name);
                if (parentSlot < 0) warn(l, "include " + name + " sits in a view group without a binding_N tag");
            } else {
                item.type = viewType(inc.root);   // a plain layout: its root is a view with the include's id
            }
        } else {
            item.type = viewType(e);
        }
        // Items with no id, fixed slot or binding include are not kept, but their children are
        // still walked, with parentSlot -1.
        if (item.field != null || item.slot >= 0 || item.include != null) items.add(item);
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element c) collect(l, c, item.slot, false, items);
        }
    }

    static String viewType(Element e) {
        String t = e.getTagName();
        // <view class="..."> takes its class attribute, and a dotted tag is already a full name;
        // for example, TextView becomes android.widget.TextView and ViewStub becomes
        // android.view.ViewStub.
        if (t.equals("view")) return e.getAttribute("class");
        if (t.contains(".")) return t;
        if (Set.of("View", "ViewGroup", "ViewStub", "SurfaceView", "TextureView").contains(t)) return "android.view." + t;
        if (t.equals("WebView")) return "android.webkit.WebView";
        return "android.widget." + t;
    }

    static String binding(Layout l, String pkg, String cls, List<Item> fields) {
        StringBuilder s = new StringBuilder();
        s.append("package ").append(pkg).append(";\n\n")
                .append("import android.view.LayoutInflater;\nimport android.view.View;\nimport android.view.ViewGroup;\n\n")
                .append("import androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\n")
                .append("import androidx.databinding.DataBindingUtil;\nimport androidx.databinding.ViewDataBinding;\n\n")
                .append("import ").append(l.module.pkg).append(".R;\n\n")
                .append("/** Binding for ").append(l.name).append(", generated by tools/BindingGenerator. */\n")
                .append("public abstract class ").append(cls).append(" extends ViewDataBinding {\n");
        // Field order here also fixes the order of the constructor parameters, which the Impl's
        // super call must follow.
        for (Item f : fields) s.append("  @NonNull\n  public final ").append(f.type).append(' ').append(f.field).append(";\n\n");
        s.append("  protected ").append(cls).append("(Object _bindingComponent, View _root, int _localFieldCount");
        for (Item f : fields) s.append(",\n      ").append(f.type).append(' ').append(f.field);
        s.append(") {\n    super(_bindingComponent, _root, _localFieldCount);\n");
        for (Item f : fields) s.append("    this.").append(f.field).append(" = ").append(f.field).append(";\n");
        String layout = "R.layout." + l.name;
        // The template writes CLS and LAYOUT as markers that are replaced at the end, for example
        // with MainBinding and R.layout.main.
        s.append("  }\n\n")
                .append("  @NonNull\n  public static CLS inflate(@NonNull LayoutInflater inflater,\n      @Nullable ViewGroup root, boolean attachToRoot) {\n")
                .append("    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());\n  }\n\n")
                .append("  @NonNull\n  @Deprecated\n  public static CLS inflate(@NonNull LayoutInflater inflater,\n      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {\n")
                .append("    return ViewDataBinding.<CLS>inflateInternal(inflater, LAYOUT, root, attachToRoot, component);\n  }\n\n")
                .append("  @NonNull\n  public static CLS inflate(@NonNull LayoutInflater inflater) {\n")
                .append("    return inflate(inflater, DataBindingUtil.getDefaultComponent());\n  }\n\n")
                .append("  @NonNull\n  @Deprecated\n  public static CLS inflate(@NonNull LayoutInflater inflater,\n      @Nullable Object component) {\n")
                .append("    return ViewDataBinding.<CLS>inflateInternal(inflater, LAYOUT, null, false, component);\n  }\n\n")
                .append("  public static CLS bind(@NonNull View view) {\n    return bind(view, DataBindingUtil.getDefaultComponent());\n  }\n\n")
                .append("  @Deprecated\n  public static CLS bind(@NonNull View view, @Nullable Object component) {\n")
                .append("    return (CLS)bind(component, view, LAYOUT);\n  }\n}\n");
        return s.toString().replace("CLS", cls).replace("LAYOUT", layout);
    }

    static String impl(Layout l, String pkg, String cls, List<Item> items, List<Item> fields, int count) {
        // Includes with an id are the observed local fields: their count goes to super as
        // _localFieldCount, and the n-th one owns dirty-flag bit n.
        List<Item> observed = fields.stream().filter(f -> f.include != null).toList();
        // Kept items without an id and not includes are the root and binding_N views; they are
        // held in private mboundView fields.
        List<Item> boundViews = items.stream().filter(i -> i.field == null && i.include == null).toList();
        List<Item> boundIncludes = items.stream().filter(i -> i.field == null && i.include != null).toList();
        Map<Integer, List<Item>> includesByParent = new TreeMap<>();
        // Includes are grouped by their parent's slot, and the TreeMap emits setIncludes in
        // ascending parent order; includes whose parent has no fixed slot are left out.
        for (Item i : items) if (i.include != null && i.parentSlot >= 0) includesByParent.computeIfAbsent(i.parentSlot, k -> new ArrayList<>()).add(i);
        // Views with an id but no fixed slot are located through sViewsWithIds, which maps each id
        // to its slot.
        List<Item> withIds = items.stream().filter(i -> i.field != null && i.include == null && !i.tagged).toList();
        StringBuilder s = new StringBuilder();
        s.append("package ").append(pkg).append(";\n\n")
                .append("import android.util.SparseIntArray;\nimport android.view.View;\n\n")
                .append("import androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\nimport androidx.databinding.ViewDataBinding;\n\n")
                .append("import ").append(l.module.pkg).append(".R;\n\n")
                .append("public class ").append(cls).append("Impl extends ").append(cls).append(" {\n\n")
                .append("    @Nullable\n    private static final ViewDataBinding.IncludedLayouts sIncludes;\n")
                .append("    @Nullable\n    private static final SparseIntArray sViewsWithIds;\n    static {\n");
        if (includesByParent.isEmpty()) s.append("        sIncludes = null;\n");
        else s.append("        sIncludes = new ViewDataBinding.IncludedLayouts(").append(count).append(");\n");
        // For example, parent slot 0 holding toolbar at slot 4 gives setIncludes(0, new String[]
        // {"toolbar"}, new int[] {4}, new int[] {R.layout.toolbar}).
        includesByParent.forEach((parent, incs) -> s.append("        sIncludes.setIncludes(").append(parent).append(", \n")
                .append("            new String[] {").append(join(incs, i -> '"' + i.include + '"')).append("},\n")
                .append("            new int[] {").append(join(incs, i -> "" + i.slot)).append("},\n")
                .append("            new int[] {").append(join(incs, i -> "R.layout." + i.include)).append("});\n"));
        if (withIds.isEmpty()) s.append("        sViewsWithIds = null;\n");
        else s.append("        sViewsWithIds = new SparseIntArray();\n");
        for (Item i : withIds) s.append("        sViewsWithIds.put(").append(i.rId).append(", ").append(i.slot).append(");\n");
        s.append("    }\n    // views\n");
        Map<Item, String> privateNames = new LinkedHashMap<>();
        // For example, a view tagged binding_2 without an id becomes mboundView2.
        for (Item i : boundViews) privateNames.put(i, "mboundView" + i.slot);
        Map<Integer, Integer> perParent = new HashMap<>();
        // Includes without an id are numbered per parent, starting at 1, so two under slot 0
        // become mboundView01 and mboundView02; merge returns the updated count.
        for (Item i : boundIncludes) privateNames.put(i, "mboundView" + i.parentSlot + perParent.merge(i.parentSlot, 1, Integer::sum));
        privateNames.forEach((i, n) -> s.append("    @NonNull\n    private final ").append(i.type).append(' ').append(n).append(";\n"));
        // The public constructor maps the inflated tree into an array of count slots and hands it
        // to the private one.
        s.append("\n    public ").append(cls).append("Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {\n")
                .append("        this(bindingComponent, root, mapBindings(bindingComponent, root, ").append(count).append(", sIncludes, sViewsWithIds));\n    }\n")
                .append("    private ").append(cls).append("Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {\n")
                .append("        super(bindingComponent, root, ").append(observed.size()).append('\n');
        // Each field is cast from its slot in field order, which matches the XBinding
        // constructor's parameters.
        for (Item f : fields) s.append("            , (").append(f.type).append(") bindings[").append(f.slot).append("]\n");
        s.append("            );\n");
        for (Item f : fields) {
            // Nested bindings are registered as contained bindings; views that had a binding_N or
            // root tag get that tag cleared.
            if (f.include != null) s.append("        setContainedBinding(this.").append(f.field).append(");\n");
            else if (f.tagged) s.append("        this.").append(f.field).append(".setTag(null);\n");
        }
        privateNames.forEach((i, n) -> {
            s.append("        this.").append(n).append(" = (").append(i.type).append(") bindings[").append(i.slot).append("];\n");
            s.append(i.include != null ? "        setContainedBinding(this." + n + ");\n" : "        this." + n + ".setTag(null);\n");
        });
        s.append("        setRootTag(root);\n        invalidateAll();\n    }\n\n");
        List<String> children = new ArrayList<>();
        observed.forEach(f -> children.add(f.field));
        boundIncludes.forEach(i -> children.add(privateNames.get(i)));
        s.append("    @Override\n    public void invalidateAll() {\n        synchronized(this) {\n")
                .append("                mDirtyFlags = 0x").append(Long.toHexString(1L << observed.size())).append("L;\n        }\n");
        children.forEach(c -> s.append("        ").append(c).append(".invalidateAll();\n"));
        s.append("        requestRebind();\n    }\n\n")
                .append("    @Override\n    public boolean hasPendingBindings() {\n        synchronized(this) {\n")
                .append("            if (mDirtyFlags != 0) {\n                return true;\n            }\n        }\n");
        // Bindings count as pending if this binding's flags are non-zero or any child binding has
        // pending bindings.
        children.forEach(c -> s.append("        if (").append(c).append(".hasPendingBindings()) {\n            return true;\n        }\n"));
        s.append("        return false;\n    }\n\n")
                .append("    @Override\n    public boolean setVariable(int variableId, @Nullable Object variable) {\n        return true;\n    }\n\n");
        // The override is only emitted when there are child bindings to pass the owner on to.
        if (!children.isEmpty()) {
            s.append("    @Override\n    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {\n")
                    .append("        super.setLifecycleOwner(lifecycleOwner);\n");
            children.forEach(c -> s.append("        ").append(c).append(".setLifecycleOwner(lifecycleOwner);\n"));
            s.append("    }\n\n");
        }
        // For example, localFieldId 1 with fieldId 0 sets bit 0x2; other ids or fields report no
        // change.
        s.append("    @Override\n    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {\n")
                .append("        // Local field n is the n-th include with an id (flag n); BR._all (0) means any change.\n")
                .append("        if (localFieldId < ").append(observed.size()).append(" && fieldId == 0) {\n")
                .append("            synchronized(this) {\n                mDirtyFlags |= 1L << localFieldId;\n            }\n")
                .append("            return true;\n        }\n        return false;\n    }\n\n")
                .append("    @Override\n    protected void executeBindings() {\n        synchronized(this) {\n            mDirtyFlags = 0;\n        }\n");
        // Clears this binding's flags first, then runs the pending bindings of each child in the
        // same order as invalidateAll.
        children.forEach(c -> s.append("        executeBindingsOn(").append(c).append(");\n"));
        // Starts with every bit set until the constructor's invalidateAll narrows it.
        s.append("    }\n    // dirty flag\n    private  long mDirtyFlags = 0xffffffffffffffffL;\n}\n");
        return s.toString();
    }

    /** Orders the fields as a checked-in XBinding's constructor names them. */
    static List<Item> orderLike(Layout l, List<Item> fields, List<String> names) {
        List<Item> ordered = new ArrayList<>();
        for (String n : names) {
            // Takes the first field with a matching name; a constructor name with no field in the
            // layout is warned about and skipped.
            Optional<Item> f = fields.stream().filter(i -> i.field.equals(n)).findFirst();
            if (f.isPresent()) ordered.add(f.get());
            else warn(l, "has no id for " + n + ", which the checked-in binding names");
        }
        // Layout ids that the constructor does not name are left out of the result after this
        // warning.
        if (ordered.size() != fields.size()) warn(l, "has ids that the checked-in binding lacks");
        return ordered;
    }

    /** Parameter names of a checked-in XBinding's constructor, after _localFieldCount. */
    static List<String> params(String src) {
        // Captures the text up to the first ')', so "int _localFieldCount, @NonNull TextView
        // title, Button ok)" yields [title, ok]; with no match the list is empty and orderLike
        // keeps no fields.
        Matcher m = Pattern.compile("int _localFieldCount([^)]*)\\)").matcher(src);
        if (!m.find()) return List.of();
        return Arrays.stream(m.group(1).split(",")).map(String::trim).filter(p -> !p.isEmpty())
                .map(p -> p.substring(p.lastIndexOf(' ') + 1)).toList();
    }

    /** The cast types a checked-in XBindingImpl passes to its super constructor, in order. */
    static List<String> superCasts(String src) {
        // Captures the casts inside the super call, so "super(bindingComponent, root, 1,
        // (TextView) bindings[3]);" yields [TextView]; with no match the list is empty.
        Matcher m = Pattern.compile("super\\(bindingComponent, root, \\d+([^;]*)\\);").matcher(src);
        List<String> types = new ArrayList<>();
        if (m.find()) {
            Matcher c = Pattern.compile("\\(([\\w.]+)\\) bindings\\[\\d+\\]").matcher(m.group(1));
            while (c.find()) types.add(c.group(1));
        }
        return types;
    }

    static String checkedIn(String pkg, String cls) throws Exception {
        String rel = pkg.replace('.', File.separatorChar) + File.separator + cls + ".java";
        // src/main/java is checked before stubs; the first file found is returned as text, and
        // null means neither has it.
        for (String dir : List.of("src/main/java", "stubs")) {
            Path p = base.resolve(dir).resolve(rel);
            if (Files.exists(p)) return Files.readString(p);
        }
        return null;
    }

    static void write(String pkg, String cls, String src) throws Exception {
        // For example, com.x.databinding and MainBinding give
        // out/com/x/databinding/MainBinding.java.
        Path p = out.resolve(pkg.replace('.', File.separatorChar)).resolve(cls + ".java");
        Files.createDirectories(p.getParent());
        Files.writeString(p, src);
    }

    static String className(String layout) {
        // For example, activity_main gives ActivityMainBinding.
        return camel(layout, true) + "Binding";
    }

    /**
     * Each underscore is dropped and the next character upper-cased: ("user_name", false) gives
     * userName, a double underscore acts as one, and a trailing one vanishes.
     */
    static String camel(String s, boolean upperFirst) {
        StringBuilder b = new StringBuilder();
        boolean up = upperFirst;
        for (char c : s.toCharArray()) {
            if (c == '_') { up = true; continue; }
            b.append(up ? Character.toUpperCase(c) : c);
            up = false;
        }
        return b.toString();
    }

    static String join(List<Item> items, java.util.function.Function<Item, String> f) {
        // Items are joined with a comma and a space, matching the array literals in the generated
        // static block.
        return items.stream().map(f).collect(Collectors.joining(", "));
    }

    static void warn(Layout l, String msg) {
        System.err.println("BindingGenerator: " + l.name + ": " + msg);
        // The run carries on so that later layouts can report problems too; main checks the flag
        // at the end.
        failed = true;
    }
}
