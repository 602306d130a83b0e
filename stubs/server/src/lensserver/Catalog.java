// Stand-in for the Lensify app's lens server (not the real server): the data files and the searches.
package lensserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** Loads data/*.json once and answers searches from it. */
@SuppressWarnings("unchecked")
final class Catalog {
    static final String[] AREAS = {"LSUP", "LRA", "LINF", "RSUP", "RRA", "RINF"};
    /** Engraving keys of each area, in pick order (left to right on screen). */
    static final Map<String, String[]> POSITIONS = Map.of(
            "LSUP", keys("temp_up", 1, 3), "RSUP", keys("nasal_up", 1, 5),
            "LRA", keys("temp_axial", 1, 3), "RRA", keys("nasal_axial", 1, 2),
            "LINF", keys("temp_down", 2, 4), "RINF", keys("nasal_down", 1, 7));
    static final String[] NAMES = {"name_en", "name_fr", "name_es"};
    static final String[] OPTION_LISTS = {"design", "treatment", "corridors", "tint_color"};
    static final String[] COPIED = {"product", "fitting_cross", "min_h", "bc", "min_SPH", "max_SPH",
        "min_CYL", "max_CYL", "min_ADD", "max_ADD", "supplier_id", "category_id"};

    final Path dir;
    final Map<String, Object> suppliers, categories, materials, options, site;
    final List<Object> lenses;
    /** Symbol id -> areas where it occurs (file list plus every area where a lens engraves it). */
    final Map<String, Set<String>> symbolAreas = new TreeMap<>();
    final Map<String, String> symbolBase64 = new HashMap<>();
    final Map<String, ShapeMatch.Shape> symbolShapes = new HashMap<>();

    Catalog(Path dir) throws IOException {
        this.dir = dir;
        suppliers = (Map<String, Object>) read("suppliers.json");
        categories = (Map<String, Object>) read("categories.json");
        materials = (Map<String, Object>) read("materials.json");
        options = (Map<String, Object>) read("options.json");
        site = (Map<String, Object>) read("site.json");
        lenses = (List<Object>) read("lenses.json");
        Map<String, Object> syms = (Map<String, Object>) read("symbols.json");
        for (Map.Entry<String, Object> e : syms.entrySet()) {
            Set<String> areas = new LinkedHashSet<>();
            for (Object a : (List<Object>) ((Map<String, Object>) e.getValue()).get("areas")) areas.add((String) a);
            symbolAreas.put(e.getKey(), areas);
            byte[] png = Files.readAllBytes(dir.resolve("symbols").resolve(e.getKey() + ".png"));
            symbolBase64.put(e.getKey(), Base64.getEncoder().encodeToString(png));
            symbolShapes.put(e.getKey(), ShapeMatch.fromPng(png));
        }
        for (Object l : lenses) {
            for (Map.Entry<String, List<String>> e : engravings((Map<String, Object>) l).entrySet()) {
                for (String sym : e.getValue()) {
                    if (!symbolAreas.containsKey(sym)) throw new IOException("lens symbol without image: " + sym);
                    symbolAreas.get(sym).add(e.getKey());
                }
            }
        }
    }

    private static String[] keys(String prefix, int from, int to) {
        String[] k = new String[to - from + 1];
        for (int n = from; n <= to; n++) k[n - from] = prefix + n;
        return k;
    }

    Object read(String name) throws IOException {
        return Json.parse(new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8));
    }

    byte[] file(String relative) throws IOException {
        return Files.readAllBytes(dir.resolve(relative));
    }

    static Map<String, List<String>> engravings(Map<String, Object> lens) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        Map<String, Object> eng = (Map<String, Object>) lens.getOrDefault("engravings", Map.of());
        for (String a : AREAS) {
            List<String> l = new ArrayList<>();
            for (Object o : (List<Object>) eng.getOrDefault(a, List.of())) l.add((String) o);
            out.put(a, l);
        }
        return out;
    }

    /** The lens map of R1/R4 (perc omitted when null); engraving symbols are added to usedSymbols. */
    Map<String, Object> lensMap(Map<String, Object> lens, Double perc, Set<String> usedSymbols) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (perc != null) m.put("perc", perc);
        m.put("supplier", ((Map<String, Object>) suppliers.get(lens.get("supplier_id"))).get("name"));
        for (String k : COPIED) m.put(k, lens.get(k));
        Map<String, Object> mat = (Map<String, Object>) materials.get(lens.get("material_id"));
        for (String k : new String[] {"n_value", "name_en", "name_fr", "name_es", "abbe_value", "supplier_name",
            "protection", "filtration"}) m.put("material." + k, mat.get(k));
        Map<String, Object> cat = (Map<String, Object>) categories.get(lens.get("category_id"));
        for (String k : NAMES) m.put("category_" + k.substring(5), cat.get(k));
        for (String list : OPTION_LISTS) {
            Map<String, Object> names = new LinkedHashMap<>();
            Map<String, Object> dict = (Map<String, Object>) options.get(list);
            for (Object id : (List<Object>) lens.getOrDefault(list, List.of())) names.put((String) id, dict.get(id));
            m.put(list, names);
        }
        m.put("discontinued", "Y".equals(lens.get("discontinued")) ? "Y" : "N");
        for (Map.Entry<String, List<String>> e : engravings(lens).entrySet()) {
            String[] pos = POSITIONS.get(e.getKey());
            for (int j = 0; j < e.getValue().size() && j < pos.length; j++) {
                m.put(pos[j], e.getValue().get(j));
                usedSymbols.add(e.getValue().get(j));
            }
        }
        return m;
    }

    /** {count, imgs, id: lens...} or {} when nothing matched. */
    private Map<String, Object> result(Map<String, Map<String, Object>> rows, Set<String> used) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (rows.isEmpty()) return out;
        out.put("count", rows.size());
        Map<String, Object> imgs = new TreeMap<>();
        for (String s : used) imgs.put(s, symbolBase64.get(s));
        out.put("imgs", imgs);
        out.putAll(rows);
        return out;
    }

    /**
     * searchlens3.php. body: area -> "" or {"0":sym,"1":sym,...}. Only the areas where the user chose
     * symbols count. Per such area, with U = user's list and E = the lens's list there:
     * score = 0.8 * 2m/(|U|+|E|) + 0.2 * LCS(U,E)/max(|U|,|E|), where m = number of common symbols
     * (multiset) and LCS is the longest common subsequence (the order bonus); symbol names compare
     * case-insensitively. perc = 100 * mean score over the user's areas, rounded to 2 decimals.
     * Identical lists give 100; lenses with perc 0 are left out; best first.
     */
    Map<String, Object> searchBySymbols(String body) {
        Object parsed;
        try {
            parsed = Json.parse(body.trim());
        } catch (RuntimeException e) {
            return new LinkedHashMap<>();
        }
        if (!(parsed instanceof Map)) return new LinkedHashMap<>();
        Map<String, List<String>> user = new LinkedHashMap<>();
        for (String a : AREAS) {
            Object v = ((Map<String, Object>) parsed).get(a);
            if (!(v instanceof Map)) continue;
            TreeMap<Integer, String> ordered = new TreeMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                try {
                    if (e.getValue() != null) ordered.put(Integer.parseInt(e.getKey().trim()), e.getValue().toString());
                } catch (NumberFormatException ignored) {
                    ordered.put(1000 + ordered.size(), e.getValue().toString());
                }
            }
            if (!ordered.isEmpty()) user.put(a, new ArrayList<>(ordered.values()));
        }
        if (user.isEmpty()) return new LinkedHashMap<>();
        List<Object[]> scored = new ArrayList<>();
        for (Object o : lenses) {
            Map<String, Object> lens = (Map<String, Object>) o;
            Map<String, List<String>> eng = engravings(lens);
            double total = 0;
            for (Map.Entry<String, List<String>> e : user.entrySet()) total += areaScore(e.getValue(), eng.get(e.getKey()));
            double perc = Math.round(10000.0 * total / user.size()) / 100.0;
            if (perc > 0) scored.add(new Object[] {perc, lens});
        }
        scored.sort((x, y) -> Double.compare((Double) y[0], (Double) x[0]));
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        Set<String> used = new LinkedHashSet<>();
        for (Object[] s : scored) {
            Map<String, Object> lens = (Map<String, Object>) s[1];
            rows.put((String) lens.get("id"), lensMap(lens, (Double) s[0], used));
        }
        return result(rows, used);
    }

    static double areaScore(List<String> u, List<String> e) {
        if (u.isEmpty() || e.isEmpty()) return 0;
        Map<String, Integer> count = new HashMap<>();
        for (String s : e) count.merge(s.toLowerCase(Locale.ROOT), 1, Integer::sum);
        int common = 0;
        for (String s : u) {
            Integer c = count.get(s.toLowerCase(Locale.ROOT));
            if (c != null && c > 0) { common++; count.put(s.toLowerCase(Locale.ROOT), c - 1); }
        }
        if (common == 0) return 0;
        int[][] lcs = new int[u.size() + 1][e.size() + 1];
        for (int i = 1; i <= u.size(); i++) {
            for (int j = 1; j <= e.size(); j++) {
                lcs[i][j] = u.get(i - 1).equalsIgnoreCase(e.get(j - 1)) ? lcs[i - 1][j - 1] + 1
                        : Math.max(lcs[i - 1][j], lcs[i][j - 1]);
            }
        }
        return 0.8 * 2.0 * common / (u.size() + e.size())
                + 0.2 * lcs[u.size()][e.size()] / Math.max(u.size(), e.size());
    }

    /** searchcatalog2.php: all filters are optional; values arrive URL-decoded. */
    Map<String, Object> searchCatalog(Map<String, String> q) {
        String name = q.getOrDefault("product_name", "").trim().toLowerCase(Locale.ROOT);
        String sup = q.getOrDefault("supplier_id", "").trim(), cat = q.getOrDefault("category_id", "").trim();
        String dis = q.getOrDefault("disfilter", "ALL").trim().toUpperCase(Locale.ROOT);
        Double sph = number(q.get("sph")), cyl = number(q.get("cyl")), add = number(q.get("add"));
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        Set<String> used = new LinkedHashSet<>();
        for (Object o : lenses) {
            Map<String, Object> l = (Map<String, Object>) o;
            boolean discontinued = "Y".equals(l.get("discontinued"));
            if (!name.isEmpty() && !((String) l.get("product")).toLowerCase(Locale.ROOT).contains(name)) continue;
            if (!sup.isEmpty() && !sup.equals(l.get("supplier_id"))) continue;
            if (!cat.isEmpty() && !cat.equals(l.get("category_id"))) continue;
            if (dis.equals("ONLY") && !discontinued || dis.equals("WITHOUT") && discontinued) continue;
            if (!inRange(sph, l, "SPH") || !inRange(cyl, l, "CYL") || !inRange(add, l, "ADD")) continue;
            rows.put((String) l.get("id"), lensMap(l, null, used));
        }
        return result(rows, used);
    }

    /** "" or unparsable -> null (no filter); "+1.50" arrives as " 1.50". */
    static Double number(String s) {
        if (s == null) return null;
        s = s.trim().replace(',', '.');
        if (s.startsWith("+")) s = s.substring(1);
        try {
            return s.isEmpty() ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean inRange(Double v, Map<String, Object> lens, String what) {
        if (v == null) return true;
        double lo = ((Number) lens.get("min_" + what)).doubleValue(), hi = ((Number) lens.get("max_" + what)).doubleValue();
        return v >= lo - 1e-9 && v <= hi + 1e-9;
    }

    /** catinfo.php: dictionaries plus global bounds over all lenses. */
    Map<String, Object> catInfo() {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("categories", categories);
        out.put("suppliers", suppliers);
        for (String what : new String[] {"SPH", "CYL", "ADD"}) {
            double lo = Double.MAX_VALUE, hi = -Double.MAX_VALUE;
            for (Object o : lenses) {
                Map<String, Object> l = (Map<String, Object>) o;
                lo = Math.min(lo, ((Number) l.get("min_" + what)).doubleValue());
                hi = Math.max(hi, ((Number) l.get("max_" + what)).doubleValue());
            }
            out.put("min" + what, lo);
            out.put("max" + what, hi);
        }
        return out;
    }
}
