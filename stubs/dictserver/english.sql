-- The sample English dictionary (served as zip_english.zip, installed as english.zip): the tables and
-- columns that the app's SQL reads, and a few words. Text is plain here; SampleDictionaryBuilder stores
-- every TEXT column except indexWord, displayWord, kanjiWord and lang in the encoding that the app's
-- decryption reads, and pads the file to the size that checkDataBase requires.
-- indexWordList ids lie in the ranges of the English prefix table (a 315.., b 12040.., r 131552.., w 178671.., z 184499..);
-- wordList ids up to 201791 are English headwords.
PRAGMA user_version = 1;
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE indexWordList (_id INTEGER PRIMARY KEY, indexWord TEXT);
INSERT INTO indexWordList VALUES (7810, 'apple'), (7830, 'apply'), (18510, 'book'), (18515, 'bookmark'), (139710, 'run'), (182560, 'word'), (184600, 'zallenix');
CREATE TABLE ref_indexWordList (_id INTEGER PRIMARY KEY, indexWordList_id INTEGER, wordList_id INTEGER);
INSERT INTO ref_indexWordList VALUES (1, 7810, 3001), (2, 7830, 3002), (3, 18510, 9001), (4, 18515, 9002), (5, 139710, 140001), (6, 182560, 190001), (7, 184600, 79189);
CREATE TABLE wordList (_id INTEGER PRIMARY KEY, displayWord TEXT, isWordOfDay INTEGER);
INSERT INTO wordList VALUES (3001, 'apple', 1), (3002, 'apply', 0), (9001, 'book', 0), (9002, 'bookmark', 0), (140001, 'run', 1), (190001, 'word', 1), (79189, 'zallenix', 0);

CREATE TABLE posType (_id INTEGER PRIMARY KEY, pos TEXT, shortTerm TEXT, posDesc TEXT, posDef TEXT);
INSERT INTO posType VALUES (1, 'noun', 'n.', 'noun', 'a word that names a thing'), (2, 'verb', 'v.', 'verb', 'a word that names an action');
CREATE TABLE posDesc (posType_id INTEGER, posDesc TEXT, lang TEXT);
INSERT INTO posDesc VALUES (1, 'noun', 'zh-TW'), (2, 'verb', 'zh-TW');
CREATE TABLE posList (_id INTEGER PRIMARY KEY, wordList_id INTEGER, posType_id INTEGER);
INSERT INTO posList VALUES (7001, 3001, 1), (7002, 3002, 2), (7003, 9001, 1), (7004, 9001, 2), (7005, 9002, 1), (7006, 140001, 2), (7007, 140001, 1), (7008, 190001, 1), (7009, 79189, 1);
CREATE TABLE ref_posList (posList_id INTEGER, posType_id INTEGER);
INSERT INTO ref_posList SELECT _id, posType_id FROM posList;
CREATE TABLE basicDefinition (posList_id INTEGER, basicDefinition TEXT);
INSERT INTO basicDefinition VALUES
 (7001, 'a round fruit with red or green skin and firm white flesh'),
 (7002, 'to make a formal request for something'),
 (7002, 'to put a substance on a surface'),
 (7003, 'a written work published as printed pages bound together'),
 (7004, 'to arrange to have a seat, room or ticket'),
 (7005, 'a strip of paper that marks a place in a book'),
 (7006, 'to move quickly on foot'),
 (7007, 'an act of running'),
 (7008, 'a single unit of language that has meaning'),
 (7009, 'the name of this dictionary');
CREATE TABLE detailedDefinition (posList_id INTEGER, detailedDefinition TEXT);
INSERT INTO detailedDefinition VALUES (7001, 'the fruit of the apple tree');

CREATE TABLE exampleList (_id INTEGER PRIMARY KEY, exampleType INTEGER, examples TEXT, translations TEXT);
INSERT INTO exampleList VALUES
 (1, 0, 'She ate an apple after lunch.', ''),
 (2, 0, 'He applied for the job last week.', ''),
 (3, 0, 'I am reading a good book.', ''),
 (4, 0, 'We booked a table for two.', ''),
 (5, 0, 'She runs every morning.', ''),
 (6, 0, 'Look up the word in the dictionary.', '');
CREATE TABLE ref_exampleList (wordList_id INTEGER, exampleList_id INTEGER);
INSERT INTO ref_exampleList VALUES (3001, 1), (3002, 2), (9001, 3), (9001, 4), (140001, 5), (190001, 6);

CREATE TABLE grammarType (_id INTEGER PRIMARY KEY, grammarType TEXT);
INSERT INTO grammarType VALUES (2, 'plural'), (3, 'past tense'), (4, 'past participle'), (5, 'present participle'), (6, 'third person singular');
CREATE TABLE grammarList (_id INTEGER PRIMARY KEY, wordList_id INTEGER, grammarType_id INTEGER, grammar TEXT);
INSERT INTO grammarList VALUES
 (1, 3001, 2, 'apples'),
 (2, 3002, 3, 'applied'), (3, 3002, 5, 'applying'), (4, 3002, 6, 'applies'),
 (5, 9001, 2, 'books'),
 (6, 140001, 3, 'ran'), (7, 140001, 4, 'run'), (8, 140001, 5, 'running'),
 (9, 190001, 2, 'words');

CREATE TABLE relationType (_id INTEGER PRIMARY KEY, relationType TEXT);
INSERT INTO relationType VALUES (1, 'synonyms'), (2, 'antonyms');
CREATE TABLE relation (_id INTEGER PRIMARY KEY, posList_id INTEGER, relationType_id INTEGER, relationList TEXT);
INSERT INTO relation VALUES (1, 7002, 1, 'request; petition'), (2, 7003, 1, 'volume; publication'), (3, 7006, 1, 'jog; sprint'), (4, 7006, 2, 'walk'), (5, 7008, 1, 'term');
CREATE TABLE relationList (posList_id INTEGER, relationType_id INTEGER, relationList TEXT);
CREATE TABLE relationDesc (relationType_id INTEGER, relationName TEXT, lang TEXT);
CREATE TABLE relationExplanation (relation_id INTEGER, relationExplanation TEXT);

CREATE TABLE collocateList (_id INTEGER PRIMARY KEY, wordList_id INTEGER, collocate TEXT);
INSERT INTO collocateList VALUES (1, 9001, 'book club'), (2, 140001, 'run a business');
CREATE TABLE collocateDefList (collocateList_id INTEGER, collocateDefList TEXT);
CREATE TABLE phraseList (_id INTEGER PRIMARY KEY, wordList_id INTEGER, phrase TEXT);
INSERT INTO phraseList VALUES (1, 9001, 'by the book'), (2, 190001, 'in a word');
CREATE TABLE phraseSynonym (_id INTEGER PRIMARY KEY, phraseList_id INTEGER, phraseSynonym TEXT);
INSERT INTO phraseSynonym VALUES (1, 1, 'following the rules exactly'), (2, 2, 'briefly');
CREATE TABLE phraseExplanation (phraseList_id INTEGER, phraseExplanation TEXT, phraseSynonym_id INTEGER);

CREATE TABLE phoneticType (_id INTEGER PRIMARY KEY, phonetic TEXT);
INSERT INTO phoneticType VALUES (1, 'en'), (2, 'us');
CREATE TABLE phoneticList (wordList_id INTEGER, phoneticType_id INTEGER, phonetic TEXT);
INSERT INTO phoneticList VALUES (3001, 1, 'ap-el'), (9001, 1, 'buk'), (140001, 1, 'run');

CREATE TABLE chineseDefType (_id INTEGER PRIMARY KEY);
CREATE TABLE chineseDefList (wordList_id INTEGER, chineseDefType_id INTEGER, definition TEXT);
CREATE TABLE kanjiWordList (wordList_id INTEGER, kanjiWord TEXT);
CREATE TABLE spellingList (wordList_id INTEGER, spellingWord TEXT);
CREATE TABLE newSpellingList (wordList_id INTEGER, newSpellingWord TEXT);
CREATE TABLE oldSpellingList (wordList_id INTEGER, oldSpellingWord TEXT);
CREATE TABLE articleList (wordList_id INTEGER, articleWord TEXT);
