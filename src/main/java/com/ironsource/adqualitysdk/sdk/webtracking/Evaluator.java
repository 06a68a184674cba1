/*
 * Holds one named script function from the configuration and turns its source into an executable
 * node tree the first time it is called, then caches that tree. Source passes through tokenize,
 * which splits it into numbers, names, quoted strings and operators. Reader then parses the tokens
 * by recursive descent, with one method per precedence level from assignment down to primary. The
 * result is Statement and Expression nodes that run against an Environment. Syntax errors
 * therefore surface as IllegalArgumentException on the first evaluate, not at construction.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

// A function of the configuration: its parameter names and its script source, read into nodes on first call.
public final class Evaluator {
    static final String KEY_PARAMS = "params";
    static final String KEY_BODY = "body";

    // Token types of the reader.
    static final int NUMBER = 1;
    /**
     * Quoted literal whose text has its quotes removed; at() never matches it, so a string such as
     * "if" is never taken as a keyword.
     */
    static final int STRING = 2;
    static final int NAME = 3;
    /**
     * Covers punctuation too: parentheses, braces, commas, semicolons and colons.
     */
    static final int OPERATOR = 4;

    private String owner;
    private String name;
    /**
     * Parameter names in declared order; a missing params array leaves the function with none.
     */
    private List<String> params = new ArrayList<>();
    /**
     * Empty when the JSON has no body, which parses to an empty block; null when no JSON was
     * given.
     */
    private String source;
    /**
     * Parsed tree, built on the first evaluate and reused afterwards.
     */
    private Statement body;

    public Evaluator(String owner, String name, JSONObject json) {
        this.owner = owner;
        this.name = name;
        if (json != null) {
            JSONArray names = json.optJSONArray(KEY_PARAMS);
            // optString turns a non-string entry into its text, so 3 becomes "3".
            for (int i = 0; names != null && i < names.length(); i++) {
                this.params.add(names.optString(i));
            }
            this.source = json.optString(KEY_BODY, "");
        }
    }

    public final String getOwner() {
        return this.owner;
    }

    public final String getName() {
        return this.name;
    }

    // Runs the function with the arguments bound to its parameter names, in a scope of its own.
    public final Result evaluate(Environment environment, WebEventTracker webEventTracker, List<Object> args) {
        if (this.body == null) {
            this.body = parse(this.source);
        }
        Map<String, Object> values = new HashMap<>();
        // Extra arguments are ignored and missing ones bind to null; for example, params (a, b)
        // with args [1] give a = 1 and b = null.
        for (int i = 0; i < this.params.size(); i++) {
            values.put(this.params.get(i), i < args.size() ? args.get(i) : null);
        }
        // The new scope holds new names, so an unknown name assigned in the body stays local to
        // this call, while a name already defined further out is overwritten there.
        return this.body.execute(new Environment(values, environment, true), webEventTracker);
    }

    @Override
    public final String toString() {
        return this.owner + "." + this.name;
    }

    // Reads script source into a block of statements.
    static Statement parse(String source) {
        // The whole source is tokenized before parsing starts, so a lexing error is thrown before
        // any node is built.
        Reader reader = new Reader(tokenize(source));
        List<Statement> statements = new ArrayList<>();
        // Lone semicolons come back as null and are dropped.
        while (!reader.atEnd()) {
            Statement statement = reader.statement();
            if (statement != null) {
                statements.add(statement);
            }
        }
        return new Block(statements);
    }

    /**
     * The first match wins, so two-character operators come before their one-character prefixes;
     * otherwise "<=" would lex as "<" followed by "=".
     */
    private static final String[] OPERATORS = {"++", "--", "&&", "||", "==", "!=", "<=", ">=",
            "+", "-", "*", "/", "%", "<", ">", "=", "!", "(", ")", "{", "}", ",", ";", ":"};

    // One unit of the source: its text and type, and the Token that its node keeps.
    static final class Lexeme {
        final String text;
        final int type;
        final Token token;

        Lexeme(String text, int type) {
            this.text = text;
            this.type = type;
            // The node token is made once here, so every node built from this lexeme shares it.
            this.token = Token.create(text, type);
        }
    }

    static List<Lexeme> tokenize(String source) {
        List<Lexeme> tokens = new ArrayList<>();
        int i = 0;
        int length = source.length();
        while (i < length) {
            char c = source.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (Character.isDigit(c)) {
                int start = i;
                // Digits and dots are taken greedily, so 1.2.3 becomes one lexeme that
                // Double.valueOf later rejects; a sign is not part of a number, so -5 lexes as "-"
                // and 5.
                while (i < length && (Character.isDigit(source.charAt(i)) || source.charAt(i) == '.')) {
                    i++;
                }
                tokens.add(new Lexeme(source.substring(start, i), NUMBER));
            } else if (Character.isLetter(c) || c == '_') {
                int start = i;
                // Keywords such as if, for, true and null lex as ordinary names and are recognised
                // by the parser.
                while (i < length && (Character.isLetterOrDigit(source.charAt(i)) || source.charAt(i) == '_')) {
                    i++;
                }
                tokens.add(new Lexeme(source.substring(start, i), NAME));
            } else if (c == '"' || c == '\'') {
                StringBuilder text = new StringBuilder();
                i++;
                // A string ends only at the quote that opened it. A backslash makes the next
                // character literal: 'it\'s' gives it's and \n gives n.
                while (i < length && source.charAt(i) != c) {
                    if (source.charAt(i) == '\\' && i + 1 < length) {
                        i++;
                    }
                    text.append(source.charAt(i++));
                }
                // The loop stopped at the end of the source without meeting the closing quote.
                if (i >= length) {
                    throw new IllegalArgumentException("unclosed string");
                }
                i++;
                tokens.add(new Lexeme(text.toString(), STRING));
            } else {
                String found = null;
                for (String operator : OPERATORS) {
                    if (source.startsWith(operator, i)) {
                        found = operator;
                        break;
                    }
                }
                if (found == null) {
                    // A character that starts no token, such as a lone '.' or '[', stops lexing
                    // with its character offset.
                    throw new IllegalArgumentException("unexpected '" + c + "' at " + i);
                }
                tokens.add(new Lexeme(found, OPERATOR));
                i += found.length();
            }
        }
        return tokens;
    }

    // Recursive descent over the tokens; each operator node gets its operator's token.
    private static final class Reader {
        private final List<Lexeme> tokens;
        /**
         * Index of the next unread token; it only moves forward.
         */
        private int position;

        Reader(List<Lexeme> tokens) {
            this.tokens = tokens;
        }

        boolean atEnd() {
            return this.position >= this.tokens.size();
        }

        private static String text(Lexeme lexeme) {
            return lexeme.text;
        }

        private boolean at(String text) {
            return !atEnd() && text(this.tokens.get(this.position)).equals(text)
                    && this.tokens.get(this.position).type != STRING;
        }

        private boolean accept(String text) {
            if (at(text)) {
                this.position++;
                return true;
            }
            return false;
        }

        private Lexeme expect(String text) {
            if (!at(text)) {
                // The message gives a token index, not a character offset.
                throw new IllegalArgumentException("expected '" + text + "' at token " + this.position);
            }
            return this.tokens.get(this.position++);
        }

        Statement statement() {
            if (accept(";")) {
                return null;
            }
            if (accept("{")) {
                List<Statement> statements = new ArrayList<>();
                // Each nested statement may itself be a block, so braces nest to any depth.
                while (!accept("}")) {
                    if (atEnd()) {
                        throw new IllegalArgumentException("unclosed block");
                    }
                    Statement statement = statement();
                    if (statement != null) {
                        statements.add(statement);
                    }
                }
                return new Block(statements);
            }
            if (accept("if")) {
                expect("(");
                Expression condition = expression();
                expect(")");
                Statement then = statement();
                // An else binds to the nearest if, because the inner statement() consumes it
                // first.
                Statement otherwise = accept("else") ? statement() : null;
                return new IfStatement(condition, then, otherwise);
            }
            if (accept("for")) {
                expect("(");
                Expression init = at(";") ? null : expression();
                Lexeme semicolon = expect(";");
                // Each for clause may be empty; an empty condition becomes constant true, carrying
                // the first semicolon's token, so for(;;) loops until a break.
                Expression condition = at(";") ? new BooleanConstant(Boolean.TRUE, semicolon.token) : expression();
                expect(";");
                Expression update = at(")") ? null : expression();
                expect(")");
                return new ForLoop(init, condition, update, statement());
            }
            if (accept("break")) {
                // The semicolon after break or an expression is optional.
                accept(";");
                return new BreakStatement();
            }
            Expression expression = expression();
            accept(";");
            return new ExpressionStatement(expression);
        }

        Expression expression() {
            // Assignment is found by lookahead alone: a NAME followed by "=". It is
            // right-associative because the value is parsed by expression() again, so a = b = 1
            // sets b and then a to 1.
            if (this.position + 1 < this.tokens.size() && this.tokens.get(this.position).type == NAME
                    && text(this.tokens.get(this.position + 1)).equals("=")) {
                Lexeme name = this.tokens.get(this.position);
                Lexeme operator = this.tokens.get(this.position + 1);
                this.position += 2;
                return new Assignment(new VariableReference(text(name), name.token), expression(), operator.token);
            }
            return fallback();
        }

        private Expression fallback() {
            Expression left = and();
            // Precedence rises from || through &&, equality, relational, additive and
            // multiplicative to unary; each loop is left-associative, so 8 - 3 - 2 parses as (8 -
            // 3) - 2.
            while (at("||")) {
                Lexeme operator = this.tokens.get(this.position++);
                left = new OrOperator(left, and(), operator.token);
            }
            return left;
        }

        private Expression and() {
            Expression left = equality();
            while (at("&&")) {
                Lexeme operator = this.tokens.get(this.position++);
                left = new AndOperator(left, equality(), operator.token);
            }
            return left;
        }

        private Expression equality() {
            Expression left = relational();
            while (at("==") || at("!=")) {
                Lexeme operator = this.tokens.get(this.position++);
                Expression right = relational();
                left = text(operator).equals("==") ? new EqualOperator(left, right, operator.token) : new NotEqualOperator(left, right, operator.token);
            }
            return left;
        }

        private Expression relational() {
            Expression left = additive();
            // at() compares whole token text, so a "<=" token never matches "<".
            while (at("<") || at("<=") || at(">") || at(">=")) {
                Lexeme operator = this.tokens.get(this.position++);
                Expression right = additive();
                String op = text(operator);
                if (op.equals("<")) {
                    left = new LessThanOperator(left, right, operator.token);
                } else if (op.equals("<=")) {
                    left = new LessOrEqualOperator(left, right, operator.token);
                } else if (op.equals(">")) {
                    left = new GreaterThanOperator(left, right, operator.token);
                } else {
                    left = new GreaterOrEqualOperator(left, right, operator.token);
                }
            }
            return left;
        }

        private Expression additive() {
            Expression left = multiplicative();
            while (at("+") || at("-")) {
                Lexeme operator = this.tokens.get(this.position++);
                Expression right = multiplicative();
                left = text(operator).equals("+") ? new AddExpression(left, right, operator.token) : new SubtractExpression(left, right, operator.token);
            }
            return left;
        }

        private Expression multiplicative() {
            Expression left = unary();
            while (at("*") || at("/") || at("%")) {
                Lexeme operator = this.tokens.get(this.position++);
                Expression right = unary();
                String op = text(operator);
                if (op.equals("*")) {
                    left = new MultiplyExpression(left, right, operator.token);
                } else if (op.equals("/")) {
                    left = new DivideOperator(left, right, operator.token);
                } else {
                    left = new ModuloExpression(left, right, operator.token);
                }
            }
            return left;
        }

        private Expression unary() {
            // ! binds tighter than any binary operator and may repeat, as in !!x.
            if (at("!")) {
                Lexeme operator = this.tokens.get(this.position++);
                return new NotExpression(unary(), operator.token);
            }
            Expression operand = primary();
            // Postfix ++ and -- apply only to a plain variable; after any other operand they stay
            // unread, and parsing fails when the next statement starts at them.
            if ((at("++") || at("--")) && operand instanceof VariableReference) {
                Lexeme operator = this.tokens.get(this.position++);
                return text(operator).equals("++") ? new IncrementOperator((VariableReference) operand, operator.token)
                        : new DecrementOperator((VariableReference) operand, operator.token);
            }
            return operand;
        }

        private Expression primary() {
            if (atEnd()) {
                throw new IllegalArgumentException("unexpected end of script");
            }
            Lexeme token = this.tokens.get(this.position++);
            String text = text(token);
            switch (token.type) {
                case NUMBER:
                    return number(text, token.token);
                case STRING:
                    return new ConstantExpression<String>(text, token.token);
                case NAME:
                    // true, false and null are reserved only here, so a variable cannot carry
                    // those names.
                    if (text.equals("true") || text.equals("false")) {
                        return new BooleanConstant(Boolean.valueOf(text), token.token);
                    }
                    if (text.equals("null")) {
                        return NullConstant.getInstance();
                    }
                    // A name followed by ( is a call, with an empty or comma-separated argument
                    // list, as in f() and f(a, b); only a bare name can be called.
                    if (accept("(")) {
                        List<Expression> args = new ArrayList<>();
                        if (!accept(")")) {
                            do {
                                args.add(expression());
                            } while (accept(","));
                            expect(")");
                        }
                        return new CallNode(text, args, token.token);
                    }
                    return new VariableReference(text, token.token);
                default:
                    if (text.equals("(")) {
                        Expression inner = expression();
                        expect(")");
                        // The parenthesised expression is kept as its own node, carrying the token
                        // of the opening parenthesis.
                        return new WrapperNode(inner, token.token);
                    }
                    // In expression position { starts an object literal; at the start of a
                    // statement, statement() has already taken it as a block.
                    if (text.equals("{")) {
                        Map<String, Expression> entries = new LinkedHashMap<>();
                        if (!accept("}")) {
                            do {
                                // Any single token serves as the key, whether a name, a quoted
                                // string or a number; a repeated key keeps the last value at its
                                // first position.
                                Lexeme key = this.tokens.get(this.position++);
                                expect(":");
                                entries.put(text(key), expression());
                            } while (accept(","));
                            expect("}");
                        }
                        return new MapNode(entries, token.token);
                    }
                    throw new IllegalArgumentException("unexpected '" + text + "' at token " + (this.position - 1));
            }
        }

        private static Expression number(String text, Token token) {
            // A dot means double, as in 2.5. Otherwise the value becomes an int when it fits and a
            // long when it does not, so 3000000000 is a LongConstant. Digits beyond long range
            // make parseLong throw NumberFormatException.
            if (text.contains(".")) {
                return new DoubleConstant(Double.valueOf(text), token);
            }
            long value = Long.parseLong(text);
            if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
                return new IntegerConstant(Integer.valueOf((int) value), token);
            }
            return new LongConstant(Long.valueOf(value), token);
        }
    }
}
