// Stand-in for the Jess rule engine, which no package registry serves.
// It reads only the part of the Jess language that qualidade.clp uses.
package jess;

import java.io.InputStream;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Memória de trabalho e regras de um só padrão: (defrule nome "doc" (Classe (slot valor) ...) => acao...).
 */
public class Rete {

    private final List<Object> memory = new ArrayList<>();
    private final List<List<Object>> rules = new ArrayList<>();
    private final List<String> packages = new ArrayList<>();

    /**
     * Only empties working memory, whereas Jess's reset also asserts (initial-fact) and any
     * deffacts.
     */
    public void reset() {
        memory.clear();
    }

    public void batch(String file) throws JessException {
        InputStream in = Rete.class.getClassLoader().getResourceAsStream(file);
        if (in == null) {
            throw new JessException("file not found: " + file);
        }
        Matcher m = Pattern.compile(";[^\n]*|\"[^\"]*\"|[()]|[^\\s()\";]+")
                .matcher(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        Deque<List<Object>> open = new ArrayDeque<>();
        List<Object> list = new ArrayList<>();
        while (m.find()) {
            String t = m.group();
            if (t.equals("(")) {
                open.push(list);
                list = new ArrayList<>();
            } else if (t.equals(")")) {
                open.peek().add(list);
                list = open.pop();
            } else if (!t.startsWith(";")) {
                list.add(t);
            }
        }
        for (Object o : list) {
            List<Object> form = (List<Object>) o;
            if (form.get(0).equals("import")) {
                packages.add(((String) form.get(1)).replace("*", ""));
            } else if (form.get(0).equals("defrule")) {
                rules.add(form);
            }
        }
    }

    public WorkingMemoryMarker mark() {
        return new WorkingMemoryMarker(memory.size());
    }

    public void resetToMark(WorkingMemoryMarker marker) {
        memory.subList(marker.size, memory.size()).clear();
    }

    public void add(Object o) {
        memory.add(o);
    }

    /**
     * Each call re-matches every fact in memory, including facts added by earlier calls or by the
     * actions themselves, so a rule fires again on facts it already fired on. Jess fires each
     * activation only once.
     */
    public void run() throws JessException {
        for (List<Object> rule : rules) {
            int arrow = rule.indexOf("=>");
            for (int i = 0; i < memory.size(); i++) {
                Map<String, Object> vars = match((List<Object>) rule.get(arrow - 1), memory.get(i));
                for (int a = arrow + 1; vars != null && a < rule.size(); a++) {
                    eval(rule.get(a), vars);
                }
            }
        }
    }

    public Iterator getObjects(Filter filter) {
        return memory.stream().filter(filter::accept).iterator();
    }

    private Map<String, Object> match(List<Object> pattern, Object fact) throws JessException {
        if (!fact.getClass().getSimpleName().equals(pattern.get(0))) {
            return null;
        }
        Map<String, Object> vars = new HashMap<>();
        for (Object o : pattern.subList(1, pattern.size())) {
            String name = (String) ((List<Object>) o).get(0);
            String test = (String) ((List<Object>) o).get(1);
            Object value;
            try {
                // quality -> getQuality()
                value = fact.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0))
                        + name.substring(1)).invoke(fact);
            } catch (ReflectiveOperationException e) {
                throw new JessException("no slot " + name + ": " + e);
            }
            if (test.startsWith("?")) {
                vars.put(test, value);
            } else if (!String.valueOf(value).equals(literal(test))) {
                return null;
            }
        }
        return vars;
    }

    private Object eval(Object expression, Map<String, Object> vars) throws JessException {
        if (expression instanceof String) {
            String t = (String) expression;
            return t.startsWith("?") ? vars.get(t) : literal(t);
        }
        List<Object> call = (List<Object>) expression;
        List<Object> args = new ArrayList<>();
        for (Object o : call.subList(1, call.size())) {
            args.add(eval(o, vars));
        }
        if (call.get(0).equals("add")) {
            add(args.get(0));
            return args.get(0);
        }
        if (call.get(0).equals("str-cat")) {
            StringBuilder s = new StringBuilder();
            args.forEach(s::append);
            return s.toString();
        }
        // new: the class is looked up in the imported packages
        for (String p : packages) {
            try {
                return Class.forName(p + args.get(0)).getConstructors()[0]
                        .newInstance(args.subList(1, args.size()).toArray());
            } catch (ClassNotFoundException e) {
                // not in this package
            } catch (ReflectiveOperationException e) {
                throw new JessException("cannot make " + args + ": " + e);
            }
        }
        throw new JessException("cannot make " + args);
    }

    private static String literal(String t) {
        return t.startsWith("\"") ? t.substring(1, t.length() - 1) : t;
    }
}
