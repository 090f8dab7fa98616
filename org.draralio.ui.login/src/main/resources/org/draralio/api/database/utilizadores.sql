-- The users who may log in to a company's database.
CREATE TABLE utilizadores (
	nome VARCHAR(60) NOT NULL PRIMARY KEY,
	password VARCHAR(255) NOT NULL
);
