/*
 * Parses three nested binary streams into bean trees: a phrasebook, a flashcard set and a grammar
 * quiz. Each load method wraps the stream in a DataInputStream, reads a top-level count and builds
 * a container with that many slots. It then walks the levels depth-first, reading every text as an
 * encoded word through getDecryptedWord and every child count through readInteger. Nothing in the
 * stream marks where a field ends, so the order of reads is itself the format. The results sit in
 * three fields, which the getters return.
 */
package com.sollelor.eruditedict.languagekit;

import java.io.DataInputStream;
import java.io.InputStream;

public class Decoder {

	/**
	 * Each of these fields stays null until its load method runs. Every later call of that method
	 * replaces the tree with a new one.
	 */
	PhraseBean phraseBean;
	QuestionBean questionBean;
	VocabBean vocabBean;
	
	public Decoder() {
		super();
	}

	/**
	 * Stream layout: a category count; for each category, twenty titles and a sub-category count;
	 * for each sub-category, twenty-one words and a scenario count; for each scenario, twenty
	 * titles and a term count; for each term, thirty words. So a category with two sub-categories,
	 * each holding one scenario of three terms, consumes 20 + 2 × (21 + 20 + 3 × 30) = 282 words
	 * and five counts.
	 */
	public void getPhrasebookData(InputStream inputStream) throws Exception {
		// Open the input stream
		DataInputStream in = new DataInputStream(inputStream);
		
		int catSize = readInteger(in);
		
		// This is assigned before any category is read. If a read throws partway, getPhraseBean
		// returns this partly filled tree with null slots, and the close at the end is never
		// reached.
		phraseBean = new PhraseBean(catSize);
			
			for(int catCount=0;catCount<catSize;catCount++) {
											
				String categoryEnTitle = getDecryptedWord(in);
				String categoryEsTitle = getDecryptedWord(in);				
				String categoryDeTitle = getDecryptedWord(in);
				String categoryFrTitle = getDecryptedWord(in);
				String categoryItTitle = getDecryptedWord(in);
				String categoryJaTitle = getDecryptedWord(in);
				String categoryKoTitle = getDecryptedWord(in);
				String categoryZhHansTitle = getDecryptedWord(in);
				String categoryZhHantTitle = getDecryptedWord(in);
				String categoryPtTitle = getDecryptedWord(in);
				String categoryRuTitle = getDecryptedWord(in);
				String categoryTrTitle = getDecryptedWord(in);
				String categoryElTitle = getDecryptedWord(in);
				String categoryNlTitle = getDecryptedWord(in);
				String categoryArTitle = getDecryptedWord(in);
				String categoryThTitle = getDecryptedWord(in);
				String categoryIdTitle = getDecryptedWord(in);
				String categoryViTitle = getDecryptedWord(in);
				String categoryMsTitle = getDecryptedWord(in);
				String categoryHeTitle = getDecryptedWord(in);
				
				// The child count comes after the titles, so all twenty title reads above must
				// happen first, or every later value shifts.
				int subCatSize = readInteger(in);
				
				// The last argument is the child count, which sizes the bean's array before any
				// child is read.
				CategoryBean catBean = new CategoryBean(categoryEnTitle,	categoryEsTitle, categoryDeTitle, categoryFrTitle,
														categoryItTitle, categoryJaTitle, categoryKoTitle, categoryZhHansTitle, 
														categoryZhHantTitle,	categoryPtTitle,categoryRuTitle, categoryTrTitle,
														categoryElTitle,categoryNlTitle, categoryArTitle, categoryThTitle,
														categoryIdTitle, categoryViTitle, categoryMsTitle,
														categoryHeTitle,subCatSize);
				phraseBean.setCategoryBean(catCount, catBean);


				// Unlike the category and scenario levels, each sub-category reads twenty-one
				// words before its count. All twenty-one go to ScenarioBean in the order they were
				// read.
				for(int subCatCount=0;subCatCount<subCatSize;subCatCount++) {

					// Sub-categories carry the scenario id, then the same twenty titles, with no Hindi:
					// each name below is one place late, so subCategoryHiTitle holds the Malay title.
					String subCategoryEnTitle = getDecryptedWord(in);
					String subCategoryEsTitle = getDecryptedWord(in);				
					String subCategoryDeTitle = getDecryptedWord(in);
					String subCategoryFrTitle = getDecryptedWord(in);
					String subCategoryItTitle = getDecryptedWord(in);
					String subCategoryJaTitle = getDecryptedWord(in);
					String subCategoryKoTitle = getDecryptedWord(in);
					String subCategoryZhHansTitle = getDecryptedWord(in);
					String subCategoryZhHantTitle = getDecryptedWord(in);
					String subCategoryPtTitle = getDecryptedWord(in);
					String subCategoryRuTitle = getDecryptedWord(in);
					String subCategoryTrTitle = getDecryptedWord(in);
					String subCategoryElTitle = getDecryptedWord(in);
					String subCategoryNlTitle = getDecryptedWord(in);
					String subCategoryArTitle = getDecryptedWord(in);
					String subCategoryThTitle = getDecryptedWord(in);
					String subCategoryIdTitle = getDecryptedWord(in);
					String subCategoryViTitle = getDecryptedWord(in);
					String subCategoryMsTitle = getDecryptedWord(in);
					String subCategoryHiTitle = getDecryptedWord(in);
					String subCategoryHeTitle = getDecryptedWord(in);
										
					// This count sizes the ScenarioBean's array and bounds the scenario loop
					// below. It must be read only after all twenty-one words.
					int catScenarioSize = readInteger(in);
					ScenarioBean scenarioBean = new ScenarioBean(subCategoryEnTitle, subCategoryEsTitle, subCategoryDeTitle, subCategoryFrTitle,
																subCategoryItTitle, subCategoryJaTitle, subCategoryKoTitle, subCategoryZhHansTitle, 
																subCategoryZhHantTitle,	subCategoryPtTitle,subCategoryRuTitle, subCategoryTrTitle,
																subCategoryElTitle,subCategoryNlTitle, subCategoryArTitle, subCategoryThTitle,
																subCategoryIdTitle, subCategoryViTitle, subCategoryMsTitle, subCategoryHiTitle,
																subCategoryHeTitle,catScenarioSize);
					catBean.setScenarioBean(subCatCount, scenarioBean);
						
					
					// Scenario level: twenty titles, ending at the Hebrew one, then the term
					// count.
					for(int catScenarioCount=0;catScenarioCount<catScenarioSize;catScenarioCount++) {
					
						String scenarioEnTitle = getDecryptedWord(in);
						String scenarioEsTitle = getDecryptedWord(in);				
						String scenarioDeTitle = getDecryptedWord(in);
						String scenarioFrTitle = getDecryptedWord(in);
						String scenarioItTitle = getDecryptedWord(in);
						String scenarioJaTitle = getDecryptedWord(in);
						String scenarioKoTitle = getDecryptedWord(in);
						String scenarioZhHansTitle = getDecryptedWord(in);
						String scenarioZhHantTitle = getDecryptedWord(in);
						String scenarioPtTitle = getDecryptedWord(in);
						String scenarioRuTitle = getDecryptedWord(in);
						String scenarioTrTitle = getDecryptedWord(in);
						String scenarioElTitle = getDecryptedWord(in);
						String scenarioNlTitle = getDecryptedWord(in);
						String scenarioArTitle = getDecryptedWord(in);
						String scenarioThTitle = getDecryptedWord(in);
						String scenarioIdTitle = getDecryptedWord(in);
						String scenarioViTitle = getDecryptedWord(in);
						String scenarioMsTitle = getDecryptedWord(in);
						String scenarioHeTitle = getDecryptedWord(in);
						
						int termSize = readInteger(in);
											
						SubScenarioBean subScenarioBean = new SubScenarioBean(scenarioEnTitle, scenarioEsTitle, scenarioDeTitle, scenarioFrTitle,
																		scenarioItTitle, scenarioJaTitle, scenarioKoTitle, scenarioZhHansTitle, 
																		scenarioZhHantTitle, scenarioPtTitle,scenarioRuTitle, scenarioTrTitle,
																		scenarioElTitle,scenarioNlTitle, scenarioArTitle, scenarioThTitle,
																		scenarioIdTitle, scenarioViTitle, scenarioMsTitle,
																		scenarioHeTitle,termSize);
						scenarioBean.setSubScenarioBean(catScenarioCount, subScenarioBean);
						
						// Every term is exactly thirty words. The stream holds no per-term count,
						// so reading one word more or fewer would misalign every term, scenario
						// and category that follows.
						for(int termCount=0;termCount<termSize;termCount++) {
							
							String termText1 = getDecryptedWord(in);
							String termText2 = getDecryptedWord(in);
							String termText3 = getDecryptedWord(in);
							String termText4 = getDecryptedWord(in);
							String termText5 = getDecryptedWord(in);
							String termText6 = getDecryptedWord(in);
							String termText7 = getDecryptedWord(in);
							String termText8 = getDecryptedWord(in);
							String termText9 = getDecryptedWord(in);
							String termText10 = getDecryptedWord(in);
							String termText11 = getDecryptedWord(in);
							String termText12 = getDecryptedWord(in);
							String termText13 = getDecryptedWord(in);
							String termText14 = getDecryptedWord(in);
							String termText15 = getDecryptedWord(in);
							String termText16 = getDecryptedWord(in);
							String termText17 = getDecryptedWord(in);
							String termText18 = getDecryptedWord(in);
							String termText19 = getDecryptedWord(in);
							String termText20 = getDecryptedWord(in);
							String termText21 = getDecryptedWord(in);
							String termText22 = getDecryptedWord(in);
							String termText23 = getDecryptedWord(in);
							String termText24 = getDecryptedWord(in);
							String termText25 = getDecryptedWord(in);
							String termText26 = getDecryptedWord(in);
							String termText27 = getDecryptedWord(in);
							String termText28 = getDecryptedWord(in);
							String termText29 = getDecryptedWord(in);
							String termText30 = getDecryptedWord(in);
							
							TermBean termBean = new TermBean(termText1, termText2, termText3, termText4,
															 termText5, termText6, termText7, termText8,
															 termText9, termText10, termText11, termText12,
															 termText13, termText14, termText15, termText16,
															 termText17, termText18, termText19, termText20,
															 termText21, termText22, termText23, termText24,
															 termText25, termText26, termText27, termText28,
															 termText29, termText30);
							subScenarioBean.setTermBean(termCount,termBean);
					}
				}
			}
		}
		// Close the input stream
		in.close();
	}

	/**
	 * Uses the same scheme as the phrasebook with one level fewer: a category count; for each
	 * category, twenty titles and a sub-category count; for each sub-category, twenty-one words
	 * and a term count; for each term, twenty-nine words. Terms hang directly off sub-categories,
	 * and the tree goes into vocabBean.
	 */
	public void getFlashcardsData(InputStream inputStream) throws Exception {
		
		DataInputStream in = new DataInputStream(inputStream);
		
		int catSize = readInteger(in);
		
		// This is set before parsing, so a failed read leaves getFlashCardBean returning a partial
		// tree.
		vocabBean = new VocabBean(catSize);
	
		for(int catCount=0;catCount<catSize;catCount++) {
			
			String categoryEnTitle = getDecryptedWord(in);
			String categoryEsTitle = getDecryptedWord(in);				
			String categoryDeTitle = getDecryptedWord(in);
			String categoryFrTitle = getDecryptedWord(in);
			String categoryItTitle = getDecryptedWord(in);
			String categoryJaTitle = getDecryptedWord(in);
			String categoryKoTitle = getDecryptedWord(in);
			String categoryZhHansTitle = getDecryptedWord(in);
			String categoryZhHantTitle = getDecryptedWord(in);
			String categoryPtTitle = getDecryptedWord(in);
			String categoryRuTitle = getDecryptedWord(in);
			String categoryTrTitle = getDecryptedWord(in);
			String categoryElTitle = getDecryptedWord(in);
			String categoryNlTitle = getDecryptedWord(in);
			String categoryArTitle = getDecryptedWord(in);
			String categoryThTitle = getDecryptedWord(in);
			String categoryIdTitle = getDecryptedWord(in);
			String categoryViTitle = getDecryptedWord(in);
			String categoryMsTitle = getDecryptedWord(in);
			String categoryHeTitle = getDecryptedWord(in);
			
			int subCatSize = readInteger(in);
			
			VocabCategoryBean catBean = new VocabCategoryBean(categoryEnTitle,	categoryEsTitle, categoryDeTitle, categoryFrTitle,
													categoryItTitle, categoryJaTitle, categoryKoTitle, categoryZhHansTitle, 
													categoryZhHantTitle,	categoryPtTitle,categoryRuTitle, categoryTrTitle,
													categoryElTitle,categoryNlTitle, categoryArTitle, categoryThTitle,
													categoryIdTitle, categoryViTitle, categoryMsTitle,
													categoryHeTitle,subCatSize);
			vocabBean.setCategoryBean(catCount, catBean);

				
				for(int subCatCount=0;subCatCount<subCatSize;subCatCount++) {

					String subCategoryEnTitle = getDecryptedWord(in);
					String subCategoryEsTitle = getDecryptedWord(in);				
					String subCategoryDeTitle = getDecryptedWord(in);
					String subCategoryFrTitle = getDecryptedWord(in);
					String subCategoryItTitle = getDecryptedWord(in);
					String subCategoryJaTitle = getDecryptedWord(in);
					String subCategoryKoTitle = getDecryptedWord(in);
					String subCategoryZhHansTitle = getDecryptedWord(in);
					String subCategoryZhHantTitle = getDecryptedWord(in);
					String subCategoryPtTitle = getDecryptedWord(in);
					String subCategoryRuTitle = getDecryptedWord(in);
					String subCategoryTrTitle = getDecryptedWord(in);
					String subCategoryElTitle = getDecryptedWord(in);
					String subCategoryNlTitle = getDecryptedWord(in);
					String subCategoryArTitle = getDecryptedWord(in);
					String subCategoryThTitle = getDecryptedWord(in);
					String subCategoryIdTitle = getDecryptedWord(in);
					String subCategoryViTitle = getDecryptedWord(in);
					String subCategoryMsTitle = getDecryptedWord(in);
					String subCategoryHiTitle = getDecryptedWord(in);
					String subCategoryHeTitle = getDecryptedWord(in);
					
					int termSize = readInteger(in);
					VocabScenarioBean scenarioBean = new VocabScenarioBean(subCategoryEnTitle, subCategoryEsTitle, subCategoryDeTitle, subCategoryFrTitle,
																subCategoryItTitle, subCategoryJaTitle, subCategoryKoTitle, subCategoryZhHansTitle, 
																subCategoryZhHantTitle,	subCategoryPtTitle,subCategoryRuTitle, subCategoryTrTitle,
																subCategoryElTitle,subCategoryNlTitle, subCategoryArTitle, subCategoryThTitle,
																subCategoryIdTitle, subCategoryViTitle, subCategoryMsTitle, subCategoryHiTitle,
																subCategoryHeTitle,termSize);
					catBean.setScenarioBean(subCatCount, scenarioBean);
						

					// Flashcard terms are twenty-nine words, against thirty in the phrasebook. The
					// two loops cannot share a term reader unless this count is passed in.
					for(int termCount=0;termCount<termSize;termCount++) {
								
						String termText1 = getDecryptedWord(in);
						String termText2 = getDecryptedWord(in);
						String termText3 = getDecryptedWord(in);
						String termText4 = getDecryptedWord(in);
						String termText5 = getDecryptedWord(in);
						String termText6 = getDecryptedWord(in);
						String termText7 = getDecryptedWord(in);
						String termText8 = getDecryptedWord(in);
						String termText9 = getDecryptedWord(in);
						String termText10 = getDecryptedWord(in);
						String termText11 = getDecryptedWord(in);
						String termText12 = getDecryptedWord(in);
						String termText13 = getDecryptedWord(in);
						String termText14 = getDecryptedWord(in);
						String termText15 = getDecryptedWord(in);
						String termText16 = getDecryptedWord(in);
						String termText17 = getDecryptedWord(in);
						String termText18 = getDecryptedWord(in);
						String termText19 = getDecryptedWord(in);
						String termText20 = getDecryptedWord(in);
						String termText21 = getDecryptedWord(in);
						String termText22 = getDecryptedWord(in);
						String termText23 = getDecryptedWord(in);
						String termText24 = getDecryptedWord(in);
						String termText25 = getDecryptedWord(in);
						String termText26 = getDecryptedWord(in);
						String termText27 = getDecryptedWord(in);
						String termText28 = getDecryptedWord(in);
						String termText29 = getDecryptedWord(in);
							
						VocabTermBean termBean = new VocabTermBean(termText1, termText2, termText3, termText4,
														 termText5, termText6, termText7, termText8,
														 termText9, termText10, termText11, termText12,
														 termText13, termText14, termText15, termText16,
														 termText17, termText18, termText19, termText20,
														 termText21, termText22, termText23, termText24,
														 termText25, termText26, termText27, termText28,
														 termText29);
						scenarioBean.setTermBean(termCount,termBean);
			}
		}
	}
		// Reached only after the whole tree has been read. Closing the DataInputStream also closes
		// the caller's stream, so that stream cannot be read again after this call.
		in.close();
	}

	/**
	 * Reads the quiz tree: a category count; for each category, three titles and a sub-category
	 * count; for each sub-category, three titles and a rule count; for each rule, a rule text, an
	 * explanation and an example count; for each example, three texts, three options and one
	 * answer. So a rule with two examples takes 2 + 2 × 7 = 16 words and one count.
	 */
	public void getQuestionData(InputStream inputStream) throws Exception {
		DataInputStream in = new DataInputStream(inputStream);
		
		int catSize = readInteger(in);
			
		// This is assigned before the loop, so a read that fails partway leaves getQuestionBean
		// returning the partial tree.
		questionBean = new QuestionBean(catSize);
		for(int catCount=0;catCount<catSize;catCount++) {
					
					String categoryEnTitle = getDecryptedWord(in);
					String categoryDeTitle = getDecryptedWord(in);
					String categoryFrTitle = getDecryptedWord(in);
					
					// The three title reads must come before this count, matching the layout of
					// the phrasebook's category level.
					int subCatSize = readInteger(in);
					
					QuestionCategoryBean catBean = new QuestionCategoryBean(categoryEnTitle,	categoryDeTitle, categoryFrTitle, subCatSize);
					questionBean.setQuestionBean(catCount, catBean);
								
					for(int subCatCount=0;subCatCount<subCatSize;subCatCount++) {
						
						String subCategoryEnTitle = getDecryptedWord(in);
						String subCategoryDeTitle = getDecryptedWord(in);
						String subCategoryFrTitle = getDecryptedWord(in);
												
						int catGrammaticalSize = readInteger(in);
						
						QuestionSubCategoryBean subCatBean = new QuestionSubCategoryBean(subCategoryEnTitle,	subCategoryDeTitle, subCategoryFrTitle, catGrammaticalSize);
						catBean.setSubCatgeoryBean(subCatCount, subCatBean);
										
						for(int catGrammaticalCount=0;catGrammaticalCount<catGrammaticalSize;catGrammaticalCount++) {
							
							String grammaticalRuleTitle = getDecryptedWord(in);
							String grammaticalExplanationTitle = getDecryptedWord(in);
							
																					
							int catGrammaticalExampleSize = readInteger(in);
							
							QuestionGrammarBean grammarBean = new QuestionGrammarBean(grammaticalRuleTitle,	grammaticalExplanationTitle, catGrammaticalExampleSize);
							subCatBean.setGrammarBean(catGrammaticalCount, grammarBean);
										
							// This bean is stored in its rule before its options and answer are
							// read. A failure inside the example therefore leaves a partly filled
							// bean in the tree.
							for(int catGrammaticalExampleCount=0;catGrammaticalExampleCount<catGrammaticalExampleSize;catGrammaticalExampleCount++) {
								
								String grammaticalExampleEnTitle = getDecryptedWord(in);
								String grammaticalExampleDeTitle = getDecryptedWord(in);
								String grammaticalExampleFrTitle = getDecryptedWord(in);
								
								QuestionExampleBean exampleBean = new QuestionExampleBean(grammaticalExampleEnTitle, grammaticalExampleDeTitle, grammaticalExampleFrTitle);
								
								grammarBean.setQuestionBean(catGrammaticalExampleCount, exampleBean);
								
								// Each example has exactly three options, with no count in the
								// stream. The answer word follows straight after them.
								for(int catGrammaticalExampleOptionCount=0;catGrammaticalExampleOptionCount<3;catGrammaticalExampleOptionCount++) {
									
									String options = getDecryptedWord(in);
									exampleBean.setOption(catGrammaticalExampleOptionCount, options);
								}
								
								// The answer is passed on exactly as decoded, with no check
								// against the three options.
								String rawAns = getDecryptedWord(in);
								
								exampleBean.setRawAnswer(rawAns);
								
							}
							
						}
						
					}
											
			}
		// Runs only after a complete read, and closes the caller's stream as well.
		in.close();
	}

	/**
	 * Returns null until getPhrasebookData has completed or failed partway.
	 */
	public PhraseBean getPhraseBean() {
		
		return phraseBean;
	}

	/**
	 * Returns the tree from getFlashcardsData, or null if that method has not run.
	 */
	public VocabBean getFlashCardBean() {

		return vocabBean;
	}
	
	/**
	 * Returns the tree from getQuestionData, or null if that method has not run.
	 */
	public QuestionBean getQuestionBean() {

		return questionBean;
	}
	/**
	 *	This function would get one word full decrypted form the bundle file.
	 * @param in
	 * @return
	 * @throws Exception
	 */
	private String getDecryptedWord(DataInputStream in) throws Exception {
		
		//Firstly read the key that is used to decrypt the word.
		int key = readInteger(in);

		//Secondly read the total number of encrypted bytes and the bytes themselves.
		int len = readInteger(in);
		// In the stream, a word is its key, then its length, then that many bytes. A length of L
		// yields L - 1 text bytes, because wordDecoder drops the last byte.
		byte encryptedData[] = readEncryptedChar(len,in);
		return wordDecoder(key, encryptedData);
	}

	/**
	 * Reads four signed bytes and combines them into an integer as
	 * b0 + b1 * 256 + b2 * 256 + b3 * 256. A result that is zero or
	 * negative is shifted up by 256.
	 */
	private int readInteger(DataInputStream in) throws Exception {
		int number = 0;
		// Java evaluates operands left to right, so the four bytes are consumed in stream order.
		// Bytes are signed (-128 to 127), and the last three all carry weight 256. So bytes 44, 1,
		// 0, 0 give 44 + 256 = 300, and bytes 44, 0, 1, 0 give 300 as well.
		number = in.readByte() + in.readByte() * 256 + in.readByte() * 256
				+ in.readByte() * 256;
		// A sum from -255 to -1 becomes 1 to 255; for example, -56 becomes 200. A sum below -256
		// stays negative: -300 becomes -44. A negative length then makes readEncryptedChar throw
		// NegativeArraySizeException.
		if (number <= 0) {
			number = 256 + number;
		}

		return number;
	}

	/**
	 * This function will read all the encrypted characters from the file.
	 * 
	 * @param length
	 * @return
	 * @throws Exception
	 */
	private byte[] readEncryptedChar(int length, DataInputStream in)
												throws Exception {
		byte[] encryptedData = new byte[length];
		// Reads one byte per iteration. If the stream ends early, readByte throws EOFException and
		// the word is abandoned.
		for (int i = 0; i < length; i++)
			encryptedData[i] = in.readByte();

		return encryptedData;
	}

	/**
	 * Subtracts the key from every byte except the last one and decodes the
	 * result as UTF-8.
	 */
	private String wordDecoder(int key, byte[] encryptedData) 
									throws Exception {
		// Needs at least one byte. An empty input gives a size of -1 here, which throws
		// NegativeArraySizeException.
		byte[] result = new byte[encryptedData.length - 1];
		for (int j = 0; j < encryptedData.length - 1; j++) {
			// The subtraction happens in int, and the cast keeps the low eight bits, so it wraps.
			// For example, byte -126 with key 10 gives -136, which is stored as 120. A key above
			// 255 therefore acts like its value mod 256.
			result[j] = (byte) ((encryptedData[j]) - key);
		}

		// Malformed UTF-8 sequences come out as the replacement character instead of throwing.
		// UTF-8 is always supported, so the checked encoding exception does not arise here.
		return new String(result, "UTF-8");

	}
}
