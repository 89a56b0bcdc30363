package app.bridge;

import android.util.Pair;

import com.google.android.gms.internal.ads.wd0;
import com.ironsource.adqualitysdk.sdk.StringFog;

import declaration.VariableDeclarationParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ExpressionParser {
    public static final String ifKeyword;
    public static final String elseKeyword;
    public static final String forKeyword;
    public static final String throwKeyword;
    public static final String returnKeyword;
    public static final String falseLiteral;
    public static final String trueLiteral;
    public static final String objectStart;
    public static final String whileKeyword;
    public static final String closeBrace;
    public static final String nullKeyword;
    public static final String lambdaKeyword;
    public static final String arrayStart;
    public static final HashMap nodeCache;
    public static final HashMap statementCache;

    public int position = 0;
    public int tokenCount = 0;
    public byte nestingDepth = 0;

    public final Expression parseStatement(ArrayList tokens) {
        String keyword = nextToken(tokens).key;
        ExpressionNode increment = null;
        Expression elseBranch = null;

        if (keyword.equals(returnKeyword)) {
            Expression returnValue = peekToken(tokens).key.equals(StringFog.decrypt("", "")) ? internStatement(new ReturnStatement(null)) : internStatement(new ReturnStatement(parseTernary(tokens)));
            expectToken(nextToken(tokens), StringFog.decrypt("", ""), returnValue, StringFog.decrypt("", ""));
            return returnValue;
        } else if (keyword.equals(trueLiteral)) {
            expectSymbol(StringFog.decrypt("", ""), StringFog.decrypt("", ""), tokens);
            return internStatement(new BooleanLiteral(1));
        } else if (keyword.equals(StringFog.decrypt("", ""))) {
            return internStatement(new ResultWrapper(null));
        } else if (keyword.equals(objectStart)) {
            return parseObjectOrBlock(tokens);
        } else if (keyword.equals(ifKeyword)) {
            expectSymbol(StringFog.decrypt("", ""), StringFog.decrypt("", ""), tokens);
            ExpressionNode condition = parseTernary(tokens);
            expectToken(nextToken(tokens), StringFog.decrypt("", ""), condition, StringFog.decrypt("", ""));
            Expression trueBlock = parseStatement(tokens);

            if (position < tokens.size() && peekToken(tokens).key.equals(elseKeyword)) {
                position++;
                elseBranch = parseStatement(tokens);
            }

            return internStatement(new IfStatement(condition, trueBlock, elseBranch, nestingDepth));
        } else if (keyword.equals(forKeyword)) {
            expectSymbol(StringFog.decrypt("", ""), StringFog.decrypt("", ""), tokens);
            String firstSeparator = StringFog.decrypt("", "");
            ExpressionNode initExpr = null;

            if (!peekToken(tokens).key.equals(firstSeparator)) {
                initExpr = parseTernary(tokens);
                expectToken(nextToken(tokens), firstSeparator, initExpr, wd0.n("", "", firstSeparator));
            }

            ExpressionNode conditionExpr = parseTernary(tokens);
            expectToken(nextToken(tokens), StringFog.decrypt("", ""), conditionExpr, StringFog.decrypt("", ""));
            String secondSeparator = StringFog.decrypt("", "");

            if (!peekToken(tokens).key.equals(secondSeparator)) {
                increment = parseTernary(tokens);
                expectToken(nextToken(tokens), secondSeparator, increment, wd0.n("", "", secondSeparator));
            }

            Expression bodyStatement = parseStatement(tokens);
            return internStatement(new LoopAction(initExpr, conditionExpr, increment, bodyStatement));
        } else if (keyword.equals(whileKeyword)) {
            expectSymbol(objectStart, StringFog.decrypt("", ""), tokens);
            SequenceNode body = parseObjectOrBlock(tokens);

            expectSymbol(closeBrace, StringFog.decrypt("", ""), tokens);

            expectSymbol(StringFog.decrypt("", ""), StringFog.decrypt("", ""), tokens);

            SourceKey token4 = nextToken(tokens);
            if (token4.source != TokenType.IDENTIFIER) {
                failParse(buildErrorMessage(TokenType.IDENTIFIER.toString(), token4.source.toString(), body, StringFog.decrypt("", "")));
                return null;
            }
            NamedLookupKey variable = (NamedLookupKey) internExpression(new NamedLookupKey(token4.key));
            expectSymbol(StringFog.decrypt("", ""), StringFog.decrypt("", ""), tokens);
            expectSymbol(objectStart, StringFog.decrypt("", ""), tokens);
            SequenceNode handler = parseObjectOrBlock(tokens);
            return internStatement(new FallbackExpression(body, handler, variable));
        } else if (keyword.equals(arrayStart)) {
            ArrayList statements = parseSeparatedList(tokens, StringFog.decrypt("", ""), new VariableDeclarationParser(this));
            return internStatement(new ArrayLiteral(statements));
        } else if (keyword.equals(falseLiteral)) {
            expectSymbol(StringFog.decrypt("", ""), StringFog.decrypt("", ""), tokens);
            return internStatement(new BooleanLiteral(0));
        } else if (keyword.equals(throwKeyword)) {
            expectSymbol(StringFog.decrypt("", ""), StringFog.decrypt("", ""), tokens);
            ExpressionNode throwValue = parseTernary(tokens);
            expectSymbol(StringFog.decrypt("", ""), StringFog.decrypt("", ""), tokens);
            return internStatement(new RepeatStep(throwValue, parseStatement(tokens)));
        }

        // Not a keyword statement: re-read the token as the start of an expression.
        position--;
        ExpressionNode expression = parseTernary(tokens);
        expectToken(nextToken(tokens), StringFog.decrypt("", ""), expression, StringFog.decrypt("", ""));
        return internStatement(new ResultWrapper(expression));
    }

    public final ExpressionNode parseTernary(ArrayList arrayList) {
        ExpressionNode condition = parseLogicalOr(arrayList);
        if (position < arrayList.size() && peekToken(arrayList).key.equals(StringFog.decrypt("", ""))) {
            position++;
            ExpressionNode trueExpr = parseTernary(arrayList);

            expectToken(nextToken(arrayList), StringFog.decrypt("", ""), trueExpr, StringFog.decrypt("", ""));
            return internExpression(new ConditionalNode(condition, trueExpr, parseTernary(arrayList)));
        }
        return condition;
    }

    public final ExpressionNode parsePostfix(ArrayList arrayList) {
        ExpressionNode expr = parsePrimary(arrayList);
        while (position < arrayList.size()) {
            String symbol = nextToken(arrayList).key;
            if (symbol.equals(StringFog.decrypt("", ""))) {
                ExpressionNode key = parseTernary(arrayList);
                expectToken(nextToken(arrayList), StringFog.decrypt("", ""), key, StringFog.decrypt("", ""));
                if (nextToken(arrayList).key.equals(StringFog.decrypt("", ""))) {
                    ExpressionNode right = parseTernary(arrayList);
                    expr = internExpression(new PutOperation(expr, key, right));
                } else {
                    position--;
                    expr = internExpression(new JsonPathResolver(expr, key));
                }
            } else if (symbol.equals(StringFog.decrypt("", ""))) {
                expr = parseMemberChain(expr, arrayList);
            } else {
                position--;
                return expr;
            }
        }
        return expr;
    }

    public final ExpressionNode parseMemberChain(ExpressionNode target, ArrayList tokens) {
        SourceKey token = nextToken(tokens);
        if (token.source != TokenType.IDENTIFIER) {
            throw new CodedException(tokenCount, null, StringFog.decrypt("", "") + token);
        }
        String string = token.key;
        ArrayList keyToMatch = null;
        SourceKey token2 = nextToken(tokens);
        if (token2.key.equals(StringFog.decrypt("", ""))) {
            keyToMatch = parseSeparatedList(tokens, StringFog.decrypt("", ""), new SessionState(this, 14));
            expectToken(nextToken(tokens), StringFog.decrypt("", ""), keyToMatch, StringFog.decrypt("", ""));
        } else if (!token2.key.equals(StringFog.decrypt("", ""))) {
            position--;
            return internExpression(new MemberAccess(target, string));
        }

        ArrayList arrayList2 = parseSeparatedList(tokens, StringFog.decrypt("", ""), elementTokens -> parseTernary(elementTokens));
        return internExpression(new ReflectiveCall(target, string, keyToMatch, arrayList2));
    }

    public final ExpressionNode parseMultiplicative(ArrayList tokens) {
        ExpressionNode left = parsePostfix(tokens);
        if (position < tokens.size()) {
            String key = nextToken(tokens).key;
            if (key.equals(StringFog.decrypt("", ""))) {
                return internExpression(new BinaryExpression(left, parseMultiplicative(tokens), 3));
            } else if (key.equals(StringFog.decrypt("", ""))) {
                return internExpression(new BinaryExpression(left, parseMultiplicative(tokens), 0));
            } else if (key.equals(StringFog.decrypt("", ""))) {
                return internExpression(new BinaryExpression(left, parseMultiplicative(tokens), 1));
            }
            position--;
        }
        return left;
    }

    public final ExpressionNode parseAdditive(ArrayList tokens) {
        ExpressionNode left = parseMultiplicative(tokens);
        if (position < tokens.size()) {
            String key = nextToken(tokens).key;
            if (key.equals(StringFog.decrypt("", ""))) {
                return internExpression(new CountingDecorator((NamedLookupKey) left));
            } else if (key.equals(StringFog.decrypt("", ""))) {
                return internExpression(new RetryInterceptor((NamedLookupKey) left));
            } else if (key.equals(StringFog.decrypt("", ""))) {
                return internExpression(new BinaryExpression(left, parseAdditive(tokens), 2));
            } else if (key.equals(StringFog.decrypt("", ""))) {
                return internExpression(new LogicalExpression(left, parseAdditive(tokens), 1));
            }
            position--;
        }
        return left;
    }

    public final ExpressionNode parsePrimary(ArrayList tokens) {
        SourceKey token = nextToken(tokens);
        TokenType type = token.source;

        if (type == TokenType.IDENTIFIER) {
            String keyLiteral = token.key;
            String next = nextToken(tokens).key;
            if (next.equals(StringFog.decrypt("", ""))) {
                NamedLookupKey target = (NamedLookupKey) internExpression(new NamedLookupKey(keyLiteral));
                ExpressionNode value = parseTernary(tokens);
                return internExpression(new AssignExpression(target, value));
            }
            if (next.equals(StringFog.decrypt("", ""))) {
                ArrayList parseSeparatedList = parseSeparatedList(tokens, StringFog.decrypt("", ""), elementTokens -> parseTernary(elementTokens));
                return internExpression(new FunctionCall(keyLiteral, parseSeparatedList));
            }
            position--;
            return internExpression(new NamedLookupKey(keyLiteral));
        } else if (type == TokenType.STRING || type == TokenType.INTEGER || type == TokenType.DECIMAL || type == TokenType.BOOLEAN) {
            if (type == TokenType.INTEGER) {
                try {
                    Integer intValue = Integer.parseInt(token.key);
                    return internExpression(new ValueNode(intValue, 3));
                } catch (Exception unused) {
                }

                try {
                    Long longValue = Long.parseLong(token.key);
                    return internExpression(new ValueNode(longValue, 4));
                } catch (Exception unused2) {
                }
                // Numbers that fit neither int nor long are kept as strings.
            } else if (type == TokenType.DECIMAL) {
                Double doubleValue = Double.parseDouble(token.key);
                return internExpression(new ValueNode(doubleValue, 0));
            } else if (type == TokenType.BOOLEAN) {
                Boolean booleanValue = Boolean.parseBoolean(token.key);
                return internExpression(new ValueNode(booleanValue, 1));
            }

            String stringValue = StringInterner.intern(token.key);
            return internExpression(new ValueNode(stringValue, 2));
        } else if (type == TokenType.CLASS_NAME) {
            return internExpression(new ClassLookup(token.key));
        } else if (type == TokenType.KEYWORD) {
            String keyword = token.key;
            if (keyword.equals(nullKeyword)) {
                synchronized (NullLiteral.class) {
                }
                return NullLiteral.instance;
            }
            if (keyword.equals(lambdaKeyword)) {
                expectToken(nextToken(tokens), StringFog.decrypt("", ""), token, StringFog.decrypt("", ""));
                return parseMemberChain(internExpression(new NamedLookupKey(lambdaKeyword)), tokens);
            }
            return null;
        } else if (type != TokenType.SYMBOL) {
            failParse(StringFog.decrypt("", "") + token);
            return null;
        }

        String symbolLiteral = token.key;
        if (symbolLiteral.equals(objectStart)) {
            HashMap map = new HashMap<>();
            ArrayList parseSeparatedList2 = parseSeparatedList(tokens, StringFog.decrypt("", ""), new MapEntryParser(this, 14));
            for (Object entry : parseSeparatedList2) {
                Pair pair = (Pair) entry;
                map.put((String) pair.first, (ExpressionNode) pair.second);
            }
            return internExpression(new MapJsonSerializer(map));
        } else if (symbolLiteral.equals(StringFog.decrypt("", ""))) {
            ArrayList collect = parseSeparatedList(tokens, StringFog.decrypt("", ""), elementTokens -> parseTernary(elementTokens));
            return internExpression(new CompositeValueExpression(collect));
        } else if (symbolLiteral.equals(StringFog.decrypt("", ""))) {
            Integer zero = 0;
            ExpressionNode zeroNode = internExpression(new ValueNode(zero, 3));
            ExpressionNode operand = parsePrimary(tokens);
            return internExpression(new BinaryExpression(zeroNode, operand, 2));
        } else if (symbolLiteral.equals(StringFog.decrypt("", ""))) {
            ExpressionNode inner = parseTernary(tokens);
            ExpressionNode grouped = internExpression(new DelegatingSource(inner));
            expectToken(nextToken(tokens), StringFog.decrypt("", ""), grouped, StringFog.decrypt("", ""));
            return grouped;
        } else if (symbolLiteral.equals(StringFog.decrypt("", ""))) {
            return internExpression(new UnaryOperation(parsePostfix(tokens)));
        }
        failParse(StringFog.decrypt("", "") + token.key);
        return null;
    }

    public final ExpressionNode parseLogicalOr(ArrayList tokens) {
        ExpressionNode left = parseRelational(tokens);
        if (position < tokens.size()) {
            String key = nextToken(tokens).key;
            if (key.equals(StringFog.decrypt("", ""))) {
                return internExpression(new LogicalExpression(left, parseLogicalOr(tokens), 0));
            } else if (key.equals(StringFog.decrypt("", ""))) {
                return internExpression(new LogicalExpression(left, parseLogicalOr(tokens), 2));
            }
            position--;
        }
        return left;
    }

    public final SequenceNode parseObjectOrBlock(ArrayList tokens) {
        ArrayList args = new ArrayList<>();
        byte nestingDepth = ++this.nestingDepth;
        SourceKey next = peekToken(tokens);
        while (next == null || !next.key.equals(StringFog.decrypt("", ""))) {
            tokenCount++;
            args.add(parseStatement(tokens));
            next = peekToken(tokens);
        }

        position++;
        tokenCount++;

        this.nestingDepth--;

        return (SequenceNode) internStatement(new SequenceNode(args, nestingDepth));
    }

    public final SourceKey nextToken(List tokens) {
        try {
            if (position >= tokens.size()) {
                throw new CodedException(tokenCount, null, StringFog.decrypt("", ""));
            }
            return (SourceKey) tokens.get(position++);
        } catch (Exception e) {
            throw new CodedException(tokenCount, e, StringFog.decrypt("", ""));
        }
    }

    public final ArrayList parseSeparatedList(ArrayList tokens, String terminator, ElementParser elementParser) {
        ArrayList elements = new ArrayList<>();

        if (!nextToken(tokens).key.equals(terminator)) {
            position--;
            elements.add(elementParser.parse(tokens));
            SourceKey token = nextToken(tokens);
            while (token.key.equals(StringFog.decrypt("", ""))) {
                elements.add(elementParser.parse(tokens));
                token = nextToken(tokens);
            }

            StringBuilder builder = new StringBuilder();
            Utils.appendMessage("", "", terminator, builder);
            expectToken(token, terminator, elements, Utils.buildMessage("", "", builder));
            return elements;
        }
        return elements;
    }

    public final void expectToken(SourceKey token, String expectedKey, Object context, String suggestion) {
        if (!token.key.equals(expectedKey)) {
            StringBuilder builder = new StringBuilder();
            Utils.appendMessage("", "", expectedKey, builder);
            failParse(buildErrorMessage(Utils.buildMessage("", "", builder),
                    Utils.buildMessage("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(token.key)), context, suggestion));
        }
    }

    public static String buildErrorMessage(String expected, String received, Object context, String suggestion) {
        String contextStr = context != null ? StringFog.decrypt("", "") + context : "";

        StringBuilder errorMsg = new StringBuilder();
        errorMsg.append(StringFog.decrypt("", "")).append(expected).append(contextStr);
        Utils.appendMessage("", "", received, errorMsg);
        return errorMsg.append(suggestion != null ? wd0.n("", "", suggestion) : "").toString();
    }

    public final void failParse(String message) {
        throw new CodedException(tokenCount, null, message);
    }

    public final void expectSymbol(String symbol, String suggestion, ArrayList tokens) {
        SourceKey token = nextToken(tokens);
        expectToken(token, symbol, null, suggestion);
    }

    public final SourceKey peekToken(ArrayList tokens) {
        try {
            if (position < tokens.size()) {
                return (SourceKey) tokens.get(position);
            }
            return null;
        } catch (Exception e) {
            throw new CodedException(tokenCount, e, StringFog.decrypt("", ""));
        }
    }

    public final ExpressionNode parseRelational(ArrayList tokens) {
        ExpressionNode left = parseAdditive(tokens);
        if (position < tokens.size()) {
            String key = nextToken(tokens).key;
            if (key.equals(StringFog.decrypt("", ""))) {
                return internExpression(new IntComparison(left, parseRelational(tokens), 0));
            } else if (key.equals(StringFog.decrypt("", ""))) {
                return internExpression(new ComparisonExpression(left, parseRelational(tokens), 1));
            } else if (key.equals(StringFog.decrypt("", ""))) {
                return internExpression(new IntComparison(left, parseRelational(tokens), 2));
            } else if (key.equals(StringFog.decrypt("", ""))) {
                return internExpression(new ComparisonExpression(left, parseRelational(tokens), 0));
            } else if (key.equals(StringFog.decrypt("", ""))) {
                return internExpression(new IntComparison(left, parseRelational(tokens), 1));
            } else if (key.equals(StringFog.decrypt("", ""))) {
                IntComparison intComparison = new IntComparison(left, parseRelational(tokens), 3);
                return internExpression(intComparison);
            }
            position--;
        }
        return left;
    }

    public static Expression internStatement(Expression statement) {
        Expression cachedExpr = (Expression) statementCache.get(statement);
        if (cachedExpr == null) {
            statementCache.put(statement, statement);
            return statement;
        }
        return cachedExpr;
    }

    public static ExpressionNode internExpression(ExpressionNode node) {
        ExpressionNode cachedExpr = (ExpressionNode) nodeCache.get(node);
        if (cachedExpr == null) {
            nodeCache.put(node, node);
            return node;
        }
        return cachedExpr;
    }

    static {
        StringFog.decrypt("", "");
        ifKeyword = StringFog.decrypt("", "");
        elseKeyword = StringFog.decrypt("", "");
        forKeyword = StringFog.decrypt("", "");
        throwKeyword = StringFog.decrypt("", "");
        returnKeyword = StringFog.decrypt("", "");
        falseLiteral = StringFog.decrypt("", "");
        trueLiteral = StringFog.decrypt("", "");
        objectStart = StringFog.decrypt("", "");

        whileKeyword = StringFog.decrypt("", "");
        closeBrace = StringFog.decrypt("", "");
        nullKeyword = StringFog.decrypt("", "");
        lambdaKeyword = StringFog.decrypt("", "");
        arrayStart = StringFog.decrypt("", "");
        nodeCache = new HashMap<>();
        statementCache = new HashMap<>();
    }

}
