#!/usr/bin/env python3
"""Writes the bundled learning data (src/main/res/raw/{phrasebook,phrasebook_extra,flashcards,questions}.bin)
from the plain text sources beside this script, in the stream format that
com.sollelor.eruditedict.languagekit.Decoder reads.

Source lines: "kind field=value | field=value ...", a line starting with '#' is a comment; counts are worked out here.
Int: 4 signed bytes, value = b0 + 256*(b1+b2+b3), a result <= 0 gets +256.
String: int key, int length (bytes + 1), UTF-8 bytes each plus key (mod 256), one trailing byte.
Run: python3 src/main/rawdata/make_raw.py
"""
import os, struct

HERE = os.path.dirname(os.path.abspath(__file__))
RAW = os.path.join(HERE, '..', 'res', 'raw')
KEY = 7
TITLES = 'en es de fr it ja ko zh_Hans zh_Hant pt ru tr el nl ar th id vi ms he'.split()
SCENARIO = ['key'] + TITLES                          # scenario key + 20 titles
TERM = ('tid parent flag en kk es de fr it ja romaji ko roman zh_Hans zh_Hant pinyin pt ru ruRead '
        'tr el elRead nl ar th thRead id vi ms he').split()
VOCAB = [f for f in TERM if f != 'flag']
READINGS = {'kk', 'romaji', 'roman', 'pinyin', 'ruRead', 'elRead', 'thRead'}


def integer(v):
    k, b0 = divmod(v, 256)
    if v == 0:
        b0, k = 0, -1
    elif b0 >= 128:
        b0, k = b0 - 256, k + 1
    parts = []
    for _ in range(2):
        parts.append(max(-128, min(127, k)))
        k -= parts[-1]
    return struct.pack('4b', b0, *parts, k)


def string(s):
    data = s.encode('utf-8')
    return integer(KEY) + integer(len(data) + 1) + bytes((b + KEY) % 256 for b in data) + b'\0'


def parse(name):
    """[(kind, {field: value})] of one source file."""
    rows = []
    for line in open(os.path.join(HERE, name), encoding='utf-8'):
        line = line.strip()
        if not line or line.startswith('#'):
            continue
        kind, _, rest = line.partition(' ')
        fields = dict(p.strip().split('=', 1) for p in rest.split(' | ') if p.strip())
        rows.append((kind, fields))
    return rows


def tree(rows, kinds):
    """Nests the rows by kind order: each row gets the rows of the next kind below it as children."""
    root = []
    stack = [root]
    for kind, fields in rows:
        depth = kinds.index(kind)
        node = (fields, [])
        del stack[depth + 1:]
        stack[depth].append(node)
        stack.append(node[1])
    return root


def values(fields, order):
    out = []
    for f in order:
        if f in fields:
            out.append(fields[f])
        elif f in READINGS:
            out.append('-1')
        elif f in ('parent', 'flag'):
            out.append('0')
        else:
            out.append(fields.get('en', ''))
    return out


def write(out, fields, order, children):
    for v in values(fields, order):
        out.append(string(v))
    if children is not None:
        out.append(integer(len(children)))


def phrasebook(name, vocab=False):
    kinds = ['category', 'scenario', 'term'] if vocab else ['category', 'scenario', 'group', 'term']
    orders = [TITLES, SCENARIO, VOCAB] if vocab else [TITLES, SCENARIO, TITLES, TERM]
    out = []

    def walk(nodes, depth):
        out.append(integer(len(nodes)))
        for fields, children in nodes:
            leaf = depth == len(kinds) - 1
            write(out, fields, orders[depth], None)
            if not leaf:
                walk(children, depth + 1)
    walk(tree(parse(name + '.txt'), kinds), 0)
    return b''.join(out)


def questions():
    out = []

    def walk(nodes, depth):
        out.append(integer(len(nodes)))
        for f, children in nodes:
            if depth < 2:
                out.extend(string(f[k]) for k in ('id', 'title', 'desc'))
            elif depth == 2:
                out.extend(string(f[k]) for k in ('id', 'usage'))
            else:
                out.extend(string(f[k]) for k in ('id', 'question', 'answer'))
                out.extend(string(o.strip()) for o in f['options'].split(';'))
                out.append(string(f['raw']))
                continue
            walk(children, depth + 1)
    walk(tree(parse('questions.txt'), ['category', 'sub', 'rule', 'example']), 0)
    return b''.join(out)


if __name__ == '__main__':
    os.makedirs(RAW, exist_ok=True)
    files = {'phrasebook': phrasebook('phrasebook'), 'phrasebook_extra': phrasebook('phrasebook_extra'),
             'flashcards': phrasebook('flashcards', vocab=True), 'questions': questions()}
    for name, data in files.items():
        with open(os.path.join(RAW, name + '.bin'), 'wb') as f:
            f.write(data)
