CREATE TABLE IF NOT EXISTS topic (
    cid VARCHAR(64) PRIMARY KEY,
    name VARCHAR(255),
    pic VARCHAR(255),
    phome_show TINYINT,
    seq INT,
    online TINYINT
);
